package com.mc.miband1.ui.emojipicker;

import unnamed.BaseInsetsActivity;

public class EmojiPickerWebActivity extends BaseInsetsActivity {
}
