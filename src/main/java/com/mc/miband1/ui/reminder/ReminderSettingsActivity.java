package com.mc.miband1.ui.reminder;


public class ReminderSettingsActivity extends ReminderSettingsBaseActivity {
}
