/*
 * When run, asks the pager adapter's main activity to update its bottom bar.
 */
package com.mc.miband1.ui;

public final class MainAppRefreshRunnable implements Runnable {

    public final MainAppActivity.MainPagerAdapter owner;

    public MainAppRefreshRunnable(MainAppActivity.MainPagerAdapter a) {
        owner = a;
    }

    @Override
    public final void run() {
        owner.mainActivity.updateBottomBar();
    }
}
