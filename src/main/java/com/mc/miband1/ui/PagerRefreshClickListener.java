/*
 * Click handler that asks the main pager's adapter for its fragment class and selects the page for
 * that class again on the same pager.
 */
package com.mc.miband1.ui;

import android.view.View;

public final class PagerRefreshClickListener implements View.OnClickListener {

    public final MainAppActivity activity;

    public PagerRefreshClickListener(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainAppActivity context = activity;
        // Any other adapter type is ignored, so the click then does nothing.
        if (context.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            MainAppActivity.MainPagerAdapter adapter = (MainAppActivity.MainPagerAdapter) context.viewPager.getAdapter();
            Class currentFragmentClass = adapter.getFragmentClass();
            adapter.selectPageByClass(context.viewPager, currentFragmentClass);
        }
    }
}
