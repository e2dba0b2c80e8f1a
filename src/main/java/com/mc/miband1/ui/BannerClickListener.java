/*
 * Handles a tap on the new-version banner by posting an UpdateDialogRunnable to the banner
 * activity's UI thread, which then builds the update dialog.
 */
package com.mc.miband1.ui;

import android.view.View;

public class BannerClickListener implements View.OnClickListener {
    public final NewVersionBanner banner;

    public BannerClickListener(NewVersionBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        banner.activity.runOnUiThread(new UpdateDialogRunnable(this));
    }
}
