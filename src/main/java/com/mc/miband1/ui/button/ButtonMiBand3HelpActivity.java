package com.mc.miband1.ui.button;

import unnamed.BaseInsetsActivity;

public class ButtonMiBand3HelpActivity extends BaseInsetsActivity {
}
