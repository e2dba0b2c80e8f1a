package com.mc.miband1.ui.incomingCallSettings;


public class AppIncomingCallSettingsActivity extends AppIncomingCallSettingsBaseActivity {
}
