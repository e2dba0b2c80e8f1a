/*
 * Lets a Locale/Tasker plugin host configure a custom vibration action, using the vibration editor
 * inherited from the parent activity. On a fresh start, onCreate reads the host's bundle into the
 * password field and the inherited vibrationSettings, then refreshes the views.
 * saveSettingsAndFinish copies the views back into vibrationSettings and returns a bundle and a
 * readable blurb to the host as the activity result. The password is read in onCreate, can be
 * changed through the menu item, and is written out on save.
 */
package com.mc.miband1.ui.tasker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.customVibration.CustomVibrationV2Activity;

import unnamed.ActionListener;
import unnamed.AppUtils2;
import unnamed.CommonUtils;
import unnamed.DispatchTask2;
import unnamed.LocaleIntentHelper;
import unnamed.VersionChecker;

public class CustomVibrationTaskerActivity extends CustomVibrationV2Activity {

    /**
     * Stays null when the host sent no recognized extras, and that null is written back into the
     * result bundle unchanged.
     */
    public String password;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The password item is added before the parent adds its items, and true is returned
        // whatever the parent returns, so the menu is always shown.
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 1));
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocaleIntentHelper.checkIntent(getIntent());

        Bundle extras = getIntent().getBundleExtra(
                "com.twofortyfouram.locale.intent.extra.BUNDLE");

        LocaleIntentHelper.checkBundle(extras);

        // Extras are applied only on first creation, so a recreated activity keeps its restored
        // view state instead of having it overwritten by the host's values.
        if (savedInstanceState == null) {
            if (CommonUtils.hasMiBandExtras(extras)) {

                password = extras.getString("password");
                // populateViews must run after loading, or the editor would show the parent's
                // defaults instead of the stored pattern.
                VibrationPattern.loadFromBundle(vibrationSettings, extras);

                populateViews();
            }
        }

        if (new VersionChecker().checkVersion(this) == VersionChecker.expectedVersion(81)) {
            new Handler(Looper.getMainLooper()).post(new DispatchTask2(this, 6));
        }

    }

    @Override
    public final void saveSettingsAndFinish() {
        // The views are read first, so the bundle and blurb reflect the user's latest edits.
        readViewsIntoPreferences();
        vibrationSettings.setChanged(true);

        // Only warns; the save goes on even without a password.
        FireReceiver.showPasswordMissingWarning(this, password);

        // Each numeric setting is printed as a decimal after its localized label, one per line,
        // for example a label, ": 3" and a newline for a repeat count of 3.
        String blurb = getString(R.string.app_vibration_mode_title) + ": " + vibrationSettings.getPatternMode() + "\n" +
                getString(R.string.tasker_blurb_vibration) + ": " + vibrationSettings.getRepeat() + "\n" +
                getString(R.string.tasker_blurb_number_vibration) + ": " + vibrationSettings.getNumber() + "\n" +
                getString(R.string.tasker_blurb_length_vibration) + ": " + vibrationSettings.getLength() + "\n";

        final android.content.Intent resultIntent = new android.content.Intent();

        final Bundle resultBundle = new Bundle();
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(getApplicationContext()));
        resultBundle.putString("password", password);
        resultBundle.putBoolean("com.mc.miband.extra.CUSTOM_VIBRATION", vibrationSettings.isCustomVibration());
        resultBundle.putInt("repeat", vibrationSettings.getRepeat());
        resultBundle.putInt("number", vibrationSettings.getNumber());
        resultBundle.putInt("length", vibrationSettings.getLength());
        resultBundle.putInt("delay", vibrationSettings.getDelay());
        resultBundle.putInt("patternMode", vibrationSettings.getPatternMode());
        resultBundle.putString("patternCustom", vibrationSettings.getPatternCustom());
        resultBundle.putBoolean("withLED", vibrationSettings.isWithLED());
        resultBundle.putBoolean("addCustomVibration", vibrationSettings.isAddCustomVibration());
        resultBundle.putIntArray("pattern2", vibrationSettings.getPattern2());
        resultBundle.putByte("patternType", vibrationSettings.getPatternType());

        // The bundle and blurb go under the Locale plugin extra keys, which the host stores and
        // shows in its action list.
        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);

        // RESULT_OK with this intent tells the host to keep the new configuration.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }

}
