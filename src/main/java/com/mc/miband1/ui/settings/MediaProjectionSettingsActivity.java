package com.mc.miband1.ui.settings;

import unnamed.BaseInsetsActivity;

public class MediaProjectionSettingsActivity extends BaseInsetsActivity {
}
