/*
 * Edits a plug-in action that sends a picture chosen by content URI. onCreate restores the
 * password and URI string from the host bundle and shows the URI, or a placeholder from
 * zenmode_array, in a text view. Tapping the URI row starts a picker through
 * TaskerPictureClickHandler. onActivityResult stores the picked URI, keeps read access to it, and
 * refreshes the text. Leaving by Up or Back writes the URI string, password and version code into
 * the result bundle. The blurb is built from the text view, so the URI field and the text view
 * must stay in step.
 */
package com.mc.miband1.ui.tasker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import unnamed.ActionListener;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CommonUtils;
import unnamed.LocaleIntentHelper;
import unnamed.PictureDeviceChecker;
import unnamed.PictureUploadRunnable;
import unnamed.TaskerPictureClickHandler;
import unnamed.TaskerPictureDialogListener;
import unnamed.UiFormatter;

public class TaskerUploadPictureActivity extends BaseInsetsActivity {

    public static final int defaultMode = 0;
    public TextView pictureUriText;
    public Uri pictureUri;
    public String password;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Accepts only request 10096 with RESULT_OK (-1) and a non-null intent. A cancelled pick
        // leaves the earlier URI and text untouched.
        if (requestCode == 10096 && resultCode == -1 && intent != null) {
            this.pictureUri = intent.getData();

            Uri uri = this.pictureUri;
            if (uri != null) {
                // Keeps read permission across restarts, so the URI can still be opened when the
                // saved action runs later. This throws SecurityException if the picker did not
                // offer a persistable grant.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            Uri uri2 = this.pictureUri;
            if (uri2 == null) {
                // A result without data clears the picture and shows entry 0 of zenmode_array as
                // the "none" label.
                this.pictureUriText.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
            } else {
                this.pictureUriText.setText(uri2.toString());
            }
        }
    }

    public final void sendResult() {
        Intent intent = new Intent();
        Context applicationContext = getApplicationContext();
        Uri uri = this.pictureUri;
        Bundle bundle = new Bundle();
        bundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(applicationContext));
        bundle.putString("password", this.password);
        // A missing picture is stored as "" rather than left out. On the next edit, Uri.parse("")
        // gives an empty, non-null Uri, so the text then shows an empty string instead of the
        // placeholder.
        if (uri == null) {
            bundle.putString("com.mc.miband.extra.PICTURE_URI", "");
        } else {
            bundle.putString("com.mc.miband.extra.PICTURE_URI", uri.toString());
        }
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);

        // Uses the displayed text, so an unset picture appears in the blurb as the placeholder
        // label.
        String str = getString(R.string.picture) + ": " + this.pictureUriText.getText().toString() + '\n';
        FireReceiver.showPasswordMissingWarning(this, this.password);
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", str);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        UiFormatter.applyOrientationAndLocale(this);

        LocaleIntentHelper.checkIntent(getIntent());
        Bundle bundleExtra = getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        LocaleIntentHelper.checkBundle(bundleExtra);

        setContentView(R.layout.activity_tasker_upload_picture);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.picture));

        this.pictureUriText = findViewById(R.id.textViewPictureUriValue);

        // Restores only on a fresh start when the bundle carries this app's extras.
        if (bundle == null && CommonUtils.hasMiBandExtras(bundleExtra)) {
            this.password = bundleExtra.getString("password");

            // A missing key gives null. Uri.parse rejects null with an exception that is swallowed
            // below, leaving pictureUri null and the placeholder shown.
            String path = bundleExtra.getString("com.mc.miband.extra.PICTURE_URI");
            try {
                Uri uri = Uri.parse(path);

                this.pictureUri = uri;
            } catch (Exception e) {
            }
        }

        // Handler code 0 serves the URI row and code 1 the help icon; both receive this activity.
        findViewById(R.id.relativePictureUri).setOnClickListener(
                new TaskerPictureClickHandler(this, 0)
        );

        findViewById(R.id.imageViewUploadPictureHelp).setOnClickListener(
                new TaskerPictureClickHandler(this, 1)
        );

        if (this.pictureUri == null) {
            this.pictureUriText.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
        } else {
            this.pictureUriText.setText(this.pictureUri.toString());
        }

        // View.post runs PictureUploadRunnable code 0 on the UI thread once the text view is
        // attached, after onCreate finishes.
        this.pictureUriText.post(new PictureUploadRunnable(this, 0));

        // Runs code 1 only when the checker's state equals the byte read at 45.
        if (new PictureDeviceChecker().resolveStateForActivity(this)
                == PictureDeviceChecker.readByte(45)) {
            new Handler(Looper.getMainLooper()).post(new PictureUploadRunnable(this, 1));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItemPassword = menu.add(getString(R.string.password));
        // Code 8 selects this screen's action in ActionListener.
        menuItemPassword.setOnMenuItemClickListener(new ActionListener(this, 8));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }

        // With confirmation disabled, Back saves at once. Otherwise the yes (1) and no (0) buttons
        // both go to TaskerPictureDialogListener with this activity.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
            sendResult();
            finish();
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.alert_save_settings))
                    .setPositiveButton(getString(android.R.string.yes), new TaskerPictureDialogListener(this, 1))
                    .setNegativeButton(getString(android.R.string.no), new TaskerPictureDialogListener(this, 0))
                    .show();
        }

        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the Up arrow enabled in onCreate.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        sendResult();
        finish();
        return true;
    }

}
