package com.mc.miband1.ui.incomingCallSettings;


public class AppIncomingCallSettingsV2Activity extends AppIncomingCallSettingsBaseActivity {
}
