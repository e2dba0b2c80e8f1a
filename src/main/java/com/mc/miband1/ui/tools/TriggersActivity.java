/*
 * Shows the user's custom triggers from UserPreferences as one inflated row each, with an action
 * chooser, an enable switch and settings, timing and test buttons. onActivityResult reads the
 * public fields pendingView and pendingTrigger to know which trigger a returned result belongs to.
 * It writes the returned app package, phone number, ringtone or bundle value into preferences and
 * saves them. This file assigns those two fields only to clear them. updateRowState is shared by
 * onCreate and onActivityResult: it sets a row's settings button, permission prompts and value
 * label for its action code. The back key and the toolbar home button both close the screen, and
 * back may first ask about saving.
 */
package com.mc.miband1.ui.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.ActionClickListener2;
import unnamed.ActivityHost;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ButtonActionItem;
import unnamed.ButtonSettingsFragment;
import unnamed.DeviceInfo5;
import unnamed.DismissListener2;
import unnamed.FileRequest;
import unnamed.FormulaSelectListener;
import unnamed.LocaleIntentHelper;
import unnamed.MultiModeCheckedListener;
import unnamed.PreferenceStore;
import unnamed.BarLabelFormatter;
import unnamed.RunnableTask;
import unnamed.SmartAlarmTrigger;
import unnamed.TriggerClickListener;
import unnamed.TriggerRowClickListener;
import unnamed.TriggersDialogClickListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Besides listing triggers, acts as its own ActivityHost, giving itself as both context and
 * activity and no fragment.
 */
public class TriggersActivity extends BaseInsetsActivity implements ActivityHost {

    public static final int NONE = 0;

    /**
     * Row view whose result is awaited; cleared after request codes 10099, 10101 and 10145 are
     * handled.
     */
    public View pendingView;
    /**
     * Trigger that returned values are written into; a null value makes the handlers skip the
     * write but still save preferences.
     */
    public SmartAlarmTrigger pendingTrigger;

    /**
     * Dispatches on request code; a result code of -1 is Activity.RESULT_OK, which most branches
     * require along with a non-null intent.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        NotificationRule notificationRule;
        super.onActivityResult(i, i2, intent);
        // Request 10082 returns a NotificationRule under the "app" extra, and its package name
        // becomes the trigger's external app.
        if (intent != null && i == 10082 && i2 == -1 && (notificationRule = (NotificationRule) intent.getParcelableExtra("app")) != null) {
            String packageNameSafe = notificationRule.getPackageNameSafe();
            UserPreferences instance = UserPreferences.getInstance(this);
            SmartAlarmTrigger smartAlarmTrigger = this.pendingTrigger;
            if (smartAlarmTrigger != null) {
                smartAlarmTrigger.getButtonSettingAdd().setExternalAppPackageName(packageNameSafe);
            }
            // Saves even when pendingTrigger is null, so the write happens regardless of whether a
            // trigger was updated.
            instance.savePreferences(this);
        } else if (intent != null && i == 10083 && i2 == -1) {
            // Call permissions are requested before the picked contact's number is looked up,
            // since the number is meant for placing calls.
            ButtonSettingsFragment.requestCallPermissions(this);
            String str = null;
            try {
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // Three chained lookups: display name of the picked contact, then the first
                // contact with that exact name for its _id, then the first phone row with that
                // contact_id. With two contacts of the same name, whichever query2 returns first
                // supplies the number.
                Cursor query = getContentResolver().query(data, (String[]) null, (String) null, (String[]) null, (String) null);
                if (query != null && query.moveToFirst()) {
                    String string = query.getString(query.getColumnIndex("display_name"));
                    ContentResolver contentResolver = getContentResolver();

                    Cursor query2 = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, "DISPLAY_NAME = ?", new String[]{String.valueOf(string)}, null);
                    if (query2 != null && query2.moveToFirst()) {
                        String string2 = query2.getString(query2.getColumnIndex("_id"));

                        Cursor query3 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = " + string2, null, null);
                        // Only the first phone row is read, so a contact with several numbers
                        // yields just one.
                        if (query3 != null && query3.moveToNext()) {
                            str = query3.getString(query3.getColumnIndex("data1"));
                        }
                        if (query3 != null) {
                            query3.close();
                        }
                    }
                    if (query2 != null) {
                        query2.close();
                    }
                }
            } catch (Exception e) {
                // Any failure in the lookups returns here without storing a number or showing a
                // toast.
                e.printStackTrace();
                return;
            }
            // A null number means one of the three lookups found no row.
            if (str != null) {
                Toast.makeText(this, str, 1).show();
                UserPreferences instance2 = UserPreferences.getInstance(this);
                SmartAlarmTrigger smartAlarmTrigger2 = this.pendingTrigger;
                if (smartAlarmTrigger2 != null) {
                    smartAlarmTrigger2.getButtonSettingAdd().setMakeCallNumber(str);
                }
                instance2.savePreferences(this);
            } else {
                Toast.makeText(this, "Unable to find the phone number", 1).show();
            }
        } else if (-1 == i2 && i == 10039) {
            if (intent != null) {
                Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                if (uri == null) {
                    uri = intent.getData();
                    if (uri == null) {
                        Toast.makeText(this, getString(R.string.failed), 1).show();
                        return;
                    }
                } else if ("file".equals(uri.getScheme())) {
                    UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.file_select_filepicker_notice), new RunnableTask(15, this, uri));
                    return;
                }
                UserPreferences instance3 = UserPreferences.getInstance(this);
                // If storing the URI string throws, the custom ringtone is cleared to null rather
                // than left stale.
                try {
                    instance3.setCustomTriggerRingtone(uri.toString());
                } catch (Exception e3) {
                    instance3.setCustomTriggerRingtone(null);
                }
                instance3.savePreferences(this);
            }
        } else if (i == 10099 || i == 10101) {
            View view = this.pendingView;
            if (!(view == null || this.pendingTrigger == null)) {
                updateRowState(view, this.pendingTrigger, this.pendingTrigger.getAction());
            }
            this.pendingView = null;
            this.pendingTrigger = null;
        } else if (i == 10145 && i2 == -1 && intent != null) {
            UserPreferences instance4 = UserPreferences.getInstance(this);
            // Request 10145 carries a bundle, which is scrubbed before being read.
            Bundle bundleExtra = intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
            LocaleIntentHelper.scrubBundle(bundleExtra);
            if (bundleExtra != null && this.pendingView != null && this.pendingTrigger != null) {
                String extraKey;
                // Action 138 reads the LABEL key; any other action reads a key produced by
                // AppUtils2.decodeString.
                if (this.pendingTrigger.getAction() == 138) {
                    extraKey = "com.mc.alexawidget.extra.LABEL";
                } else {
                    extraKey = AppUtils2.decodeString("ZTA1MmUzODEtMjI5OS00YWUwLWEyNGYtYjAxZDNiNmE5ZjJifHxjb20ubWMuYWxleGF3aWRnZXQuZXh0cmEuQlVUVE9OX0lE");
                }
                this.pendingTrigger.getButtonSettingAdd().setAlexaWidgetIdS(bundleExtra.getString(extraKey));
            }
            // Preferences are saved and the pending pair cleared even when the bundle or pending
            // row was missing.
            instance4.savePreferences(this);
            this.pendingView = null;
            this.pendingTrigger = null;
        }
    }

    /**
     * Brings one row in line with action code i and may prompt for permissions or show a one-time
     * dialog. Example: for action 117 with label "Lights", the settings button shows and the value
     * text becomes the HTTP-request string, " - ", then "Lights".
     */
    public final void updateRowState(View view, SmartAlarmTrigger smartAlarmTrigger, int i) {
        View settingsButton = view.findViewById(R.id.buttonSettings);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; every code outside this first list
        // hides the settings button.
        if (i == 42 || i == 101 || i == 117 || i == 114 || i == 115 || i == 118 || i == 138 || i == 106 || i == 107 || i == 121 || i == 122 || i == 123 || i == 127 || i == 128 || i == 126 || i == 129 || i == 130) {
            settingsButton.setVisibility(0);
        } else if (i == 40 || i == 47 || i == 48 || i == 49) {
            settingsButton.setVisibility(8);
        } else {
            settingsButton.setVisibility(8);
        }
        // Actions 106, 91 and 138 trigger the overlay permission notice.
        if (i == 106 || i == 91 || i == 138) {
            UiFormatter.showOverlayPermissionNotice(this, false);
        }
        // For actions 46, 62 and 99, a FileRequest asks for the camera permission only when the
        // check does not return 0, PERMISSION_GRANTED.
        if ((i == 46 || i == 62 || i == 99) && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            FileRequest fileRequest = FileRequest.getInstance(this);
            fileRequest.items = Collections.singletonList("android.permission.CAMERA");
            fileRequest.setListener(new BarLabelFormatter(22));
            fileRequest.execute();
        }
        if (i == 46 || i == 62) {
            Context applicationContext = getApplicationContext();
            if (!PreferenceStore.getBoolean(applicationContext, "buttonTakePhotoTest", false)) {
                // The flag is stored before the dialog is shown, so the photo-test dialog appears
                // only while the flag is still false.
                PreferenceStore.putBoolean(getApplicationContext(), "buttonTakePhotoTest", true);
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.button_take_photo_test)).setCancelable(false).setPositiveButton(getString(android.R.string.yes), new TriggersDialogClickListener(this, 0)).setNegativeButton(getString(android.R.string.no), new DismissListener2(26)).show();
            }
        }
        // For the actions that carry a user label, the first view tagged "value" becomes the
        // action name, " - ", then the label; rows that are not ViewGroups, or that have no
        // matching TextView, are left unchanged.
        if (i == 101) {
            if (view instanceof ViewGroup) {
                ArrayList views = AppUtils2.findViewsByTag(this, (ViewGroup) view, "value");
                if (views.size() > 0 && (views.get(0) instanceof TextView)) {
                    ((TextView) views.get(0)).setText(getString(R.string.ifttt_webhook) + " - " + smartAlarmTrigger.getButtonSettingAdd().getLabel());
                    return;
                }
            }
        } else if (i == 117) {
            if (view instanceof ViewGroup) {
                ArrayList views = AppUtils2.findViewsByTag(this, (ViewGroup) view, "value");
                if (views.size() > 0 && (views.get(0) instanceof TextView)) {
                    ((TextView) views.get(0)).setText(getString(R.string.button_action_http_request) + " - " + smartAlarmTrigger.getButtonSettingAdd().getLabel());
                    return;
                }
            }
        } else if (i == 127 || i == 128 || i == 126 || i == 129 || i == 130) {
            if (view instanceof ViewGroup) {
                ArrayList views = AppUtils2.findViewsByTag(this, (ViewGroup) view, "value");
                if (views.size() > 0 && (views.get(0) instanceof TextView)) {
                    ((TextView) views.get(0)).setText(ButtonActionItem.getLabelForType(i, this) + " - " + smartAlarmTrigger.getButtonSettingAdd().getLabel());
                }
            }
        }
    }

    /**
     * Rebuilds the list on every creation from the current preferences, each row wired to its own
     * SmartAlarmTrigger.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_triggers);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.custom_triggers));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.containerCustomTriggers);
        // Clearing first keeps a recreated activity from adding rows twice.
        viewGroup.removeAllViews();
        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        ArrayList<SmartAlarmTrigger> customTriggersList = instance.getCustomTriggersList();
        if (instance.isKnownBandSource()) {
            // ArrayList.remove(Object) drops only the first element equal to each given trigger,
            // so the removal depends on SmartAlarmTrigger's equals.
            customTriggersList.remove(new SmartAlarmTrigger(1));
            customTriggersList.remove(new SmartAlarmTrigger(4));
        }
        Iterator<SmartAlarmTrigger> it = customTriggersList.iterator();
        while (it.hasNext()) {
            SmartAlarmTrigger next = it.next();
            View inflate = LayoutInflater.from(this).inflate(R.layout.list_row_customtrigger, viewGroup, false);
            UiHelper.KIND_24.bindChooserDefault(this, inflate, new FormulaSelectListener(next, 20), ButtonActionItem.getActions(this), inflate.findViewById(R.id.appValue), new TriggerRowClickListener(this, next, inflate));
            // Runs after the chooser is bound so a new row starts with the button and label for
            // its stored action.
            updateRowState(inflate, next, next.getAction());
            TextView textView = (TextView) inflate.findViewById(R.id.appName);
            textView.setText(next.getTriggerName(getApplicationContext()));
            DeviceInfo5 deviceInfo5 = new DeviceInfo5();
            // The imageViewPROBand badge is hidden when the DeviceInfo5 check equals the value
            // from lookupByteAt.
            if (deviceInfo5.checkWithCache(getApplicationContext()) == DeviceInfo5.lookupByteAt(86)) {
                inflate.findViewById(R.id.imageViewPROBand).setVisibility(8);
            }
            CompoundButton switchEnable = (CompoundButton) inflate.findViewById(R.id.switchEnable);
            switchEnable.setChecked(next.isEnabled());
            switchEnable.setOnCheckedChangeListener(new MultiModeCheckedListener(11, this, next));
            TextView textView2 = (TextView) inflate.findViewById(R.id.appDetails);
            textView2.setText(next.getTriggerHint(this));
            // An empty hint hides its TextView rather than leaving a blank line.
            if (TextUtils.isEmpty(textView2.getText())) {
                textView2.setVisibility(8);
            }
            inflate.findViewById(R.id.buttonSettings).setOnClickListener(new ActionClickListener2(18, this, inflate, next));
            // The same listener class serves both buttons; mode 0 is used for time settings and
            // mode 1 for the test button.
            inflate.findViewById(R.id.buttonTimeSettings).setOnClickListener(new TriggerClickListener(this, next, 0));
            inflate.findViewById(R.id.buttonTest).setOnClickListener(new TriggerClickListener(this, next, 1));
            // Icons are set inside a try, so a failed drawable lookup leaves the buttons without
            // icons but still adds the row.
            try {
                Button button = (Button) inflate.findViewById(R.id.buttonSettings);
                Button button2 = (Button) inflate.findViewById(R.id.buttonTimeSettings);
                Button button3 = (Button) inflate.findViewById(R.id.buttonTest);
                button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, 2131231486), null, null, null);
                button2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_baseline_timelapse_24), null, null, null);
                button3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_play_arrow_black_24dp), null, null, null);
            } catch (Exception e) {
            }
            viewGroup.addView(inflate);
            // A separator follows every row, including the last one.
            viewGroup.addView(LayoutInflater.from(this).inflate(R.layout.line_separator_8dp, viewGroup, false));
        }
    }

    /**
     * Key code 4 is KEYCODE_BACK; any other key goes to the default handling.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (4 != i) {
            return super.onKeyDown(i, keyEvent);
        } else if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
            UserPreferences.getInstance(getApplicationContext());
            finish();
            finish();
            return false;
        } else {
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings)).setPositiveButton(getString(android.R.string.yes), new TriggersDialogClickListener(this, 2)).setNegativeButton(getString(android.R.string.no), new TriggersDialogClickListener(this, 1)).show();
            return false;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the toolbar up button, which closes the screen without a
        // save prompt.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        UserPreferences.getInstance(getApplicationContext());
        finish();
        return true;
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final Fragment getFragment() {
        // No fragment hosts this screen, so callers of getFragment get null.
        return null;
    }
}
