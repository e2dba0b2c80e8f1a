/*
 * Hosts MapsSettingsFragment under a label resolved from AppStrings.stringFifteen. After request
 * 10043 returns, it either sets up text-to-speech or asks TtsManager to install its data.
 */
package com.mc.miband1.ui.main10.notif;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.TtsManager;
import unnamed.MapsSettingsFragment;
import unnamed.FragmentWrapperActivity;

public class KomootActivity extends FragmentWrapperActivity {

    @Override
    public final void initContent() {
        String name = AppStrings.stringFifteen;
        // The same name is passed as both arguments of resolveLabel.
        title = AppUtils2.resolveLabel(this, name, name);
        extraFlag = 0;
        settingsMode = 0;
        MapsSettingsFragment mapsSettingsFragment = new MapsSettingsFragment();
        Bundle bundle = new Bundle();
        mapsSettingsFragment.setArguments(bundle);
        contentFragment = mapsSettingsFragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10043) {
            // 1 equals TextToSpeech.Engine.CHECK_VOICE_DATA_PASS. Any other code, such as
            // RESULT_OK (-1) or RESULT_CANCELED (0), leads to installTtsData.
            if (resultCode == 1) {
                TtsManager.instance.initTts(this);
            } else {
                TtsManager.instance.installTtsData(this);
            }
        }
    }

}
