/*
 * On click, asks the main pager adapter to select the page of its own fragment class. It does
 * nothing for other adapters and expects viewPager to already be set.
 */
package com.mc.miband1.ui;

import android.view.View;

public final class PagerClickListener implements View.OnClickListener {

    public final MainAppActivity activity;

    public PagerClickListener(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainAppActivity activity = this.activity;
        if (activity.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            ((MainAppActivity.MainPagerAdapter) activity.viewPager.getAdapter()).selectPageByClass(activity.viewPager, ((MainAppActivity.MainPagerAdapter) activity.viewPager.getAdapter()).getFragmentClass());
        }
    }
}
