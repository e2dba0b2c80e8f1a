package com.mc.miband1.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActionRunnable3;
import unnamed.ActivityHost;
import unnamed.BandSettingsHolder;
import unnamed.BaseInsetsActivity;
import unnamed.SettingsHost;
import unnamed.SettingsSwitchListener3;
import unnamed.TimePickerClickListener6;
import unnamed.UiHelper;

/**
 * Band settings screen. Its entries open the settings pages of the band; menuOrderBytes keeps the
 * band's workout menu order while it is edited.
 */
public class BandSettingsActivity extends BaseInsetsActivity implements ActivityHost {

    public static final int MENU_REQUEST = 10139;

    public byte[] menuOrderBytes;

    /**
     * The band's six daily time ranges, in minutes since midnight (start, end): time1/time2 the
     * night mode, time3/time4 do not disturb, time5/time6 the hourly chime, time7/time8 the
     * always-on display, time9/time10 the primary and time11/time12 the secondary schedule.
     */
    public int time1, time2, time3, time4, time5, time6, time7, time8, time9, time10, time11, time12;
    public final TextView[] timeViews = new TextView[12];
    public TextView ringtoneView;
    public CompoundButton switchPasswordLock;
    /**
     * Set when a switch of this screen changed a setting.
     */
    public boolean settingsChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.band_settings);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addEntry(root, 0, getString(R.string.band_settings));
        addEntry(root, 1, getString(R.string.shortcuts));
        addEntry(root, 3, getString(R.string.more));
        addTimeRows(root);
        // The band's password lock: switching it on asks for the code (SettingsSwitchListener3 kind
        // 2); the switch itself is stored when leaving the screen.
        switchPasswordLock = new SwitchCompat(this);
        switchPasswordLock.setText(R.string.settings_band_pwd_lock);
        switchPasswordLock.setChecked(UserPreferences.getInstance(getApplicationContext()).isMiBandPasswordLock());
        switchPasswordLock.setOnCheckedChangeListener(new SettingsSwitchListener3(this, 2));
        root.addView(switchPasswordLock);
        // The messages the band offers to reject a call (SettingsHost kind 1: contacts permission,
        // the band's answer, then the list editor, request 10170).
        Button callRejectButton = new Button(this);
        callRejectButton.setText(R.string.button_call_hangup_sms);
        callRejectButton.setOnClickListener(new SettingsHost(this, UserPreferences.getInstance(getApplicationContext()), 1));
        root.addView(callRejectButton);
        ringtoneView = new TextView(this);
        ringtoneView.setOnClickListener(new BandSettingsHolder(this));
        root.addView(ringtoneView);
        updateRingtoneValue();
        setContentView(root);
        // Opened from the find-my-phone ringtone button (3): the tone choice shows at once.
        if (getIntent() != null && getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0) == 3) {
            ringtoneView.performClick();
        }
    }

    /**
     * One row per time range: its name, then its start and end, each opening a time picker.
     */
    private void addTimeRows(LinearLayout root) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        time1 = userPreferences.getMiBandMenuNightModeStart();
        time2 = userPreferences.getMiBandMenuNightModeEnd();
        time3 = userPreferences.getMiBandMenuDNDStart();
        time4 = userPreferences.getMiBandMenuDNDEnd();
        time5 = userPreferences.getMibandChimeStart();
        time6 = userPreferences.getMibandChimeEnd();
        time7 = userPreferences.getBandMenuAODStart();
        time8 = userPreferences.getBandMenuAODEnd();
        time9 = userPreferences.getPrimaryScheduleStart();
        time10 = userPreferences.getPrimaryScheduleEnd();
        time11 = userPreferences.getSecondaryScheduleStart();
        time12 = userPreferences.getSecondaryScheduleEnd();
        int[] labels = {R.string.band_time_night_mode, R.string.band_time_dnd, R.string.band_time_chime,
                R.string.band_time_aod, R.string.band_time_primary_schedule, R.string.band_time_secondary_schedule};
        boolean is24Hour = DateFormat.is24HourFormat(this);
        for (int range = 0; range < labels.length; range++) {
            TextView label = new TextView(this);
            label.setText(getString(labels[range]));
            root.addView(label);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int side = 0; side < 2; side++) {
                int index = range * 2 + side;
                TextView value = new TextView(this);
                value.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                value.setOnClickListener(new TimePickerClickListener6(this, is24Hour, index));
                timeViews[index] = value;
                row.addView(value);
                showTime(index, timeValue(index));
            }
            root.addView(row);
        }
    }

    public final int timeValue(int index) {
        int[] values = {time1, time2, time3, time4, time5, time6, time7, time8, time9, time10, time11, time12};
        return values[index];
    }

    public final void showTime(int index, int minutes) {
        timeViews[index].setText(String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
    }

    /**
     * Shows the changed time and stores it.
     */
    public final void storeTime(int index) {
        int minutes = timeValue(index);
        showTime(index, minutes);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        switch (index) {
            case 0: userPreferences.setMiBandMenuNightModeStart(minutes); break;
            case 1: userPreferences.setMiBandMenuNightModeEnd(minutes); break;
            case 2: userPreferences.setMiBandMenuDNDStart(minutes); break;
            case 3: userPreferences.setMiBandMenuDNDEnd(minutes); break;
            case 4: userPreferences.setMibandChimeStart(minutes); break;
            case 5: userPreferences.setMibandChimeEnd(minutes); break;
            case 6: userPreferences.setBandMenuAODStart(minutes); break;
            case 7: userPreferences.setBandMenuAODEnd(minutes); break;
            case 8: userPreferences.setPrimaryScheduleStart(minutes); break;
            case 9: userPreferences.setPrimaryScheduleEnd(minutes); break;
            case 10: userPreferences.setSecondaryScheduleStart(minutes); break;
            default: userPreferences.setSecondaryScheduleEnd(minutes); break;
        }
        userPreferences.savePreferences(getApplicationContext());
        settingsChanged = true;
    }

    public final void updateTime1() {
        storeTime(0);
    }

    public final void updateTime2() {
        storeTime(1);
    }

    public final void updateTime3() {
        storeTime(2);
    }

    public final void updateTime4() {
        storeTime(3);
    }

    public final void updateTime5() {
        storeTime(4);
    }

    public final void updateTime6() {
        storeTime(5);
    }

    public final void updateTime7() {
        storeTime(6);
    }

    public final void updateTime8() {
        storeTime(7);
    }

    public final void updateTime9() {
        storeTime(8);
    }

    public final void updateTime10() {
        storeTime(9);
    }

    public final void updateTime11() {
        storeTime(10);
    }

    public final void updateTime12() {
        storeTime(11);
    }

    /**
     * Shows the name of the find-my-phone tone, or the default one when none is set.
     */
    public final void updateRingtoneValue() {
        String tone = UserPreferences.getInstance(getApplicationContext()).getFindMyPhoneRingtoneS();
        String name = getString(R.string.band_find_phone_tone_default);
        if (!TextUtils.isEmpty(tone)) {
            Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(tone));
            if (ringtone != null) {
                name = ringtone.getTitle(this);
            }
        }
        ringtoneView.setText(name);
    }

    /**
     * SettingsSwitchListener3 calls these three after its switches change. This screen holds no
     * band feature, option or firmware rows that depend on those switches, so there is nothing to
     * refresh.
     */
    public final void updateBandFeatureOptions() {
    }

    public final void updateOptionStates() {
    }

    public final void updateFirmwareOptions() {
    }

    /**
     * One entry per band menu list: display order (mode 0), shortcuts (1) and "more" (3).
     */
    private void addEntry(LinearLayout root, final int mode, String label) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BandSettingsActivity.this, MenuOrderActivity.class);
                intent.putExtra("mode", mode);
                startActivityForResult(intent, MENU_REQUEST);
            }
        });
        root.addView(button);
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * The stored order when there is one, else the given default.
     */
    public final byte[] loadMenuOrderBytes(byte[] defaultBytes) {
        return this.menuOrderBytes != null && this.menuOrderBytes.length > 0 ? this.menuOrderBytes : defaultBytes;
    }

    /**
     * The call-reject messages edited (request 10170) are stored. The tone picked for find-my-phone
     * (request 10039): the picker's extra first, the intent data as the fallback; a file URI is
     * first explained to the user, as on the triggers screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10170) {
            if (resultCode == RESULT_OK && data != null) {
                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                userPreferences.setNativeCallRejectMessages((ArrayList) data.getParcelableArrayListExtra("dataList"));
                userPreferences.savePreferences(getApplicationContext());
            }
            return;
        }
        if (requestCode != 10039 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        if (uri == null) {
            uri = data.getData();
            if (uri == null) {
                Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_LONG).show();
                return;
            }
        } else if ("file".equals(uri.getScheme())) {
            UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.file_select_filepicker_notice), new ActionRunnable3(17, this, uri));
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setFindMyPhoneRingtoneS(uri.toString());
        userPreferences.savePreferences(getApplicationContext());
        updateRingtoneValue();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setMiBandPasswordLock(switchPasswordLock.isChecked());
        userPreferences.savePreferences(getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
