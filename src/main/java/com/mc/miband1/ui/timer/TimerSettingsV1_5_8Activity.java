package com.mc.miband1.ui.timer;

import unnamed.VibrationSettingsActivity;

public class TimerSettingsV1_5_8Activity extends VibrationSettingsActivity {
}
