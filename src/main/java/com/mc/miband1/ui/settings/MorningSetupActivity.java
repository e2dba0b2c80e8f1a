package com.mc.miband1.ui.settings;

import unnamed.BaseInsetsActivity;

public class MorningSetupActivity extends BaseInsetsActivity {
}
