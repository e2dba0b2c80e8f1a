/*
 * Hosts GmapsSettingsFragment under the maps title, with extraFlag and settingsMode set to 0. The
 * class adds no floating button, intent handling or result handling of its own.
 */
package com.mc.miband1.ui.main10.notif;

import android.os.Bundle;

import com.mc.amazfit1.R;

import unnamed.FragmentWrapperActivity;
import unnamed.MapsHost;
import unnamed.GmapsSettingsFragment;

public class GMapsActivity extends FragmentWrapperActivity implements MapsHost {

    @Override
    public final void initContent() {
        title = getString(R.string.google_maps);
        extraFlag = 0;
        settingsMode = 0;
        GmapsSettingsFragment fragment = new GmapsSettingsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
    }

}
