package com.mc.miband1.ui.alarms;

import unnamed.BaseInsetsActivity;

public class WakeUpActivity extends BaseInsetsActivity {
}
