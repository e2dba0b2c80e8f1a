package com.mc.miband1.ui.appsettings;

import unnamed.AppSettingsBaseActivity;

public class AppSettingsPaceActivity extends AppSettingsBaseActivity {
}
