/*
 * Opens the Alexa screen from the main activity. When the pager's current page is a
 * MainTabsFragment, it navigates to AlexaFragment inside that page; otherwise it launches
 * AlexaActivity as a separate screen.
 */
package com.mc.miband1.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.main10.notif.AlexaActivity;

import unnamed.AlexaFragment;
import unnamed.MainTabsFragment;

public final class AlexaOpenRunnable implements Runnable {

    public final MainAppActivity activity;

    public AlexaOpenRunnable(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainAppActivity context = activity;

        // Nothing happens when the pager is missing or holds another adapter type, because the
        // current fragment can only be read through MainPagerAdapter.
        if ((context.viewPager != null) && (context.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)) {
            MainAppActivity.MainPagerAdapter adapter = (MainAppActivity.MainPagerAdapter) context.viewPager.getAdapter();

            Fragment fragment = adapter.getCurrentFragment();
            if (fragment instanceof MainTabsFragment) {
                ((MainTabsFragment) fragment).navigateTo(AlexaFragment.class);
            } else {
                Intent intent = new Intent(context, AlexaActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
