package com.mc.miband1.ui.locationPicker;

import unnamed.BaseInsetsActivity;

public class LocationPickerMCActivity extends BaseInsetsActivity {
}
