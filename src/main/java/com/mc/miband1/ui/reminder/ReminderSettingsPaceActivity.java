package com.mc.miband1.ui.reminder;


public class ReminderSettingsPaceActivity extends ReminderSettingsBaseActivity {
}
