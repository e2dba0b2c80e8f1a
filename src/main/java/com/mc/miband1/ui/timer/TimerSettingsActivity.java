package com.mc.miband1.ui.timer;

import unnamed.VibrationSettingsActivity;

public class TimerSettingsActivity extends VibrationSettingsActivity {
}
