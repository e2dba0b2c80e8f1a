/*
 * Screen for editing three button preferences: whether the first tap is ignored, the tap speed,
 * and whether hints are disabled. onCreate copies values from the shared UserPreferences instance
 * into two switches and a seek bar, and nothing is written while the user edits. saveSettings
 * reads the widgets back, turns the seek bar step into milliseconds, saves the preferences and
 * closes the screen. It runs from the toolbar up arrow, and from the back key either directly or
 * after a yes/no dialog, unless save confirmation is disabled.
 */
package com.mc.miband1.ui.button;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mc.amazfit1.R;
import unnamed.AppUtils2;
import com.mc.miband1.model.UserPreferences;
import unnamed.UiHelper;

public class ButtonStandardSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_button_standard_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings));
        final int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color);
        toolbar.setBackgroundColor(color);

        UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

        // The switch is shown checked when the first tap is ignored
        UiHelper.bindCheckBox(findViewById(R.id.relativeButtonIgnoreFirstTap), findViewById(R.id.switchButtonFirstTap), !mUserPreferences.isButtonStandardAllowFirstTap());

        // The listener only refreshes the label; the stored value changes only when saveSettings
        // runs.
        SeekBar seekBarTapSpeed = (SeekBar) findViewById(R.id.seekBarTapSpeed);
        seekBarTapSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showTapSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each seek bar step is 100 ms, starting at 100 ms
        seekBarTapSpeed.setProgress((mUserPreferences.getButtonStandardTapSpeed() - 100) / 100);
        // setProgress may not notify the listener when the progress does not change, such as step
        // 0 on a fresh bar, so the label is filled in directly.
        showTapSpeed((mUserPreferences.getButtonStandardTapSpeed() - 100) / 100);

        UiHelper.bindCheckBox(findViewById(R.id.relativeButtonDisableHints), findViewById(R.id.switchButtonDisableHints), mUserPreferences.getButtonDisableHints());
    }

    /**
     * Inverse of the onCreate mapping: step 0 shows 100 ms and step 4 shows 500 ms.
     */
    private void showTapSpeed(int progressVal){
        ((TextView)findViewById(R.id.textViewTapSpeed)).setText((100 + 100 * (progressVal)) + " " + getString(R.string.msec));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow is handled here; saveSettings both saves and closes.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        saveSettings();

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super, so the screen stays open until a dialog button or the
        // else branch calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

            if (!mUserPreferences.isDisableSaveConfirmation()) {
                new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setMessage(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveSettings();
                            }
                        })
                        .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No discards the edits; the preferences are left as loaded.
                                finish();
                            }
                        }).show();
            } else {
                saveSettings();
                finish();
            }

            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void saveSettings(){
        CompoundButton switchButtonFirstTap = (CompoundButton) findViewById(R.id.switchButtonFirstTap);
        CompoundButton switchButtonDisableHints = (CompoundButton) findViewById(R.id.switchButtonDisableHints);
        // Same mapping as showTapSpeed, so the saved value matches the label: step 4 gives 500 ms.
        int tapSpeed = 100 + 100 * ((SeekBar) findViewById(R.id.seekBarTapSpeed)).getProgress();

        UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());
        // The switch is inverted against the stored flag, matching the inversion in onCreate.
        mUserPreferences.setButtonStandardAllowFirstTap(!switchButtonFirstTap.isChecked());
        mUserPreferences.setButtonDisableHints(switchButtonDisableHints.isChecked());
        mUserPreferences.setButtonStandardTapSpeed(tapSpeed);
        mUserPreferences.savePreferences(getApplicationContext());

        // Finishing here means every save path also closes the screen.
        finish();
    }
}
