/*
 * Hosts MapsSettingsFragment2 under a label picked from one of two package names. After request
 * 10043 returns, it either sets up text-to-speech or asks TtsManager to install its data.
 */
package com.mc.miband1.ui.main10.notif;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.TtsManager;
import unnamed.FragmentWrapperActivity;
import unnamed.MapsSettingsFragment2;

public class OSMActivity extends FragmentWrapperActivity {

    @Override
    public final void initContent() {
        String name1 = AppStrings.stringFourteen;
        String name2 = AppStrings.stringThirteen;

        // The first name is used when that package is installed. Otherwise the second name is
        // resolved, without checking whether it is installed.
        if (AppUtils2.isPackageInstalled(this, name1)) {
            title = AppUtils2.resolveLabel(this, name1, name1);
        } else {
            title = AppUtils2.resolveLabel(this, name2, name2);
        }
        extraFlag = 0;
        settingsMode = 0;
        MapsSettingsFragment2 mapsSettingsFragment2 = new MapsSettingsFragment2();
        Bundle bundle = new Bundle();
        mapsSettingsFragment2.setArguments(bundle);
        contentFragment = mapsSettingsFragment2;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10043) {
            // Only result code 1 sets up speech; every other code, RESULT_OK (-1) included, goes
            // to installTtsData.
            if (resultCode == 1) {
                TtsManager.instance.initTts(this);
            } else {
                TtsManager.instance.installTtsData(this);
            }
        }
    }

}
