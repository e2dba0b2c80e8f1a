package com.mc.miband1.ui;

import unnamed.BaseInsetsActivity;

public class DialogHostActivity extends BaseInsetsActivity {
}
