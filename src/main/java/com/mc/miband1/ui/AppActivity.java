package com.mc.miband1.ui;

import unnamed.BaseInsetsActivity;

public class AppActivity extends BaseInsetsActivity {
}
