/*
 * Edits a plug-in action that uploads a custom watchface file chosen by content URI. onCreate
 * restores the password and URI from the host bundle and shows the URI, or a placeholder, in a
 * text view. Tapping the file row goes to SettingsClickListener code 0. onActivityResult stores
 * the picked URI, keeps read access to it, and refreshes the text. Leaving by Up or Back writes
 * the URI string, password and version code into the result, and builds a blurb from the text
 * view. The URI field and the text view therefore have to be updated together.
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
import unnamed.IntegrityChecker12;
import unnamed.LocaleIntentHelper;
import unnamed.ProFeatureTask;
import unnamed.SettingsClickListener;
import unnamed.UiFormatter;
import unnamed.WatchfaceDialogListener;

public class TaskerWatchfaceUploadActivity extends BaseInsetsActivity {

    public static final int defaultMode = 0;
    public TextView watchfaceUriText;
    public Uri watchfaceUri;
    public String password;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 10096 with RESULT_OK (-1) and a non-null intent changes the selection.
        // Cancelling keeps the previous file.
        if (requestCode == 10096 && resultCode == -1 && intent != null) {
            this.watchfaceUri = intent.getData();
            Uri uri = this.watchfaceUri;
            if (uri != null) {
                // A persisted read grant lets the file be opened later, when the host runs the
                // action. It throws SecurityException if the picker gave no persistable grant.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            Uri uri2 = this.watchfaceUri;
            if (uri2 == null) {
                // No data in the result clears the file and shows entry 0 of zenmode_array as the
                // "none" label.
                this.watchfaceUriText.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
            } else {
                this.watchfaceUriText.setText(uri2.toString());
            }
        }
    }

    public final void sendResult() {
        Intent intent = new Intent();
        Context applicationContext = getApplicationContext();
        Uri uri = this.watchfaceUri;
        Bundle bundle = new Bundle();
        bundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(applicationContext));
        bundle.putString("password", this.password);
        // A null URI is saved as "". Read back, Uri.parse("") yields an empty non-null Uri, so the
        // text view then shows an empty string.
        if (uri == null) {
            bundle.putString("com.mc.miband.extra.WATCHFACE_URI", "");
        } else {
            bundle.putString("com.mc.miband.extra.WATCHFACE_URI", uri.toString());
        }
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);

        // Summarises with whatever the text view shows, the placeholder included.
        String str = getString(R.string.firmware_custom_watchface) + ": " + this.watchfaceUriText.getText().toString() + '\n';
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

        setContentView(R.layout.activity_tasker_upload_watchface);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.firmware_custom_watchface));

        this.watchfaceUriText = (TextView) findViewById(R.id.textViewFileUriValue);

        // Restores only on a fresh start, and only when the host bundle carries this app's extras.
        if (bundle == null && CommonUtils.hasMiBandExtras(bundleExtra)) {
            this.password = bundleExtra.getString("password");

            // A missing key gives null. Uri.parse throws on null, the catch ignores it, and
            // watchfaceUri stays null, so the placeholder is shown.
            String path = bundleExtra.getString("com.mc.miband.extra.WATCHFACE_URI");
            try {
                Uri uri = Uri.parse(path);

                this.watchfaceUri = uri;
            } catch (Exception e) {
            }
        }

        findViewById(R.id.relativeFileUri).setOnClickListener(
                new SettingsClickListener(this, 0)
        );

        if (this.watchfaceUri == null) {
            this.watchfaceUriText.setText(getResources().getStringArray(R.array.zenmode_array)[0]);
        } else {
            this.watchfaceUriText.setText(this.watchfaceUri.toString());
        }

        // ProFeatureTask code 0 runs on the UI thread after the text view is attached, so after
        // onCreate returns.
        this.watchfaceUriText.post(new ProFeatureTask(this, 0));

        // Posts ProFeatureTask code 1 only when the checker's result equals the value from
        // slotZ(51).
        if (new IntegrityChecker12().checkWithContext(this)
                == IntegrityChecker12.slotZ(51)) {
            new Handler(Looper.getMainLooper()).post(new ProFeatureTask(this,1));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItemPassword = menu.add(getString(R.string.password));
        // Code 9 selects this screen's action in ActionListener.
        menuItemPassword.setOnMenuItemClickListener(new ActionListener(this, 9));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        // Skips the dialog when confirmation is disabled. Otherwise yes (1) and no (0) are handled
        // by WatchfaceDialogListener with this activity.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
            sendResult();
            finish();
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.alert_save_settings))
                    .setPositiveButton(getString(android.R.string.yes), new WatchfaceDialogListener(this, 1))
                    .setNegativeButton(getString(android.R.string.no), new WatchfaceDialogListener(this, 0))
                    .show();
        }
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the Up arrow. It saves the same way as Back without
        // confirmation.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        sendResult();
        finish();
        return true;
    }

}
