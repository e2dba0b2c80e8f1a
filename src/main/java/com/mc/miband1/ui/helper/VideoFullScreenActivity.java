package com.mc.miband1.ui.helper;

import unnamed.BaseInsetsActivity;

public class VideoFullScreenActivity extends BaseInsetsActivity {
}
