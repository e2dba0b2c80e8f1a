package com.mc.miband1.ui.button;

import unnamed.BaseInsetsActivity;

public class ButtonHttpRequestActivity extends BaseInsetsActivity {
}
