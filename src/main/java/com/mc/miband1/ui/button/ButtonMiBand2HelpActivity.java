package com.mc.miband1.ui.button;

import unnamed.BaseInsetsActivity;

public class ButtonMiBand2HelpActivity extends BaseInsetsActivity {
}
