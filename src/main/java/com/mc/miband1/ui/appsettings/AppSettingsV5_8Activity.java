package com.mc.miband1.ui.appsettings;

import unnamed.AppSettingsBaseActivity;

public class AppSettingsV5_8Activity extends AppSettingsBaseActivity {
}
