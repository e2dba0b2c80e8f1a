package com.mc.miband1.ui.sensors;

import unnamed.BaseInsetsActivity;

public class SensorsActivity extends BaseInsetsActivity {
}
