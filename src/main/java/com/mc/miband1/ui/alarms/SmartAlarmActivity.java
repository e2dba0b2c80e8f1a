package com.mc.miband1.ui.alarms;

import unnamed.BaseInsetsActivity;

public class SmartAlarmActivity extends BaseInsetsActivity {
}
