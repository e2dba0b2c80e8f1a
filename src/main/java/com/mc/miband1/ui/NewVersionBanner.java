/*
 * Holds the details of an available update: the version name, the dialog message, which update
 * routes exist and a manual download address. When run, it replaces the activity's header buttons
 * with the new-version container. The same instance is handed to BannerClickListener, and the
 * dialog listeners later read its fields back through that chain.
 */
package com.mc.miband1.ui;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public class NewVersionBanner implements Runnable {
    public final MainAppActivityLite activity;
    public final String versionName;
    public final String message;
    public final boolean playStoreUpdateAvailable;
    public final boolean appPageUpdateAvailable;
    public final String manualDownloadUrl;

    public NewVersionBanner(MainAppActivityLite activity, String versionName, String message, boolean playStoreUpdateAvailable, boolean appPageUpdateAvailable, String manualDownloadUrl) {
        this.activity = activity;
        this.versionName = versionName;
        this.message = message;
        this.playStoreUpdateAvailable = playStoreUpdateAvailable;
        this.appPageUpdateAvailable = appPageUpdateAvailable;
        this.manualDownloadUrl = manualDownloadUrl;
    }

    @Override
    public void run() {
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        // The drawer badge is shown when preferences cannot be loaded as well as when the badge is
        // not disabled.
        if (userPreferences == null || !userPreferences.isDisableAppVersionBadge()) {
            activity.findViewById(R.id.textViewBadgeDrawer).setVisibility(View.VISIBLE);
        }
        activity.findViewById(R.id.headerButtons).setVisibility(View.GONE);
        activity.findViewById(R.id.containerNewAppVersion).setVisibility(View.VISIBLE);

        TextView content = activity.findViewById(R.id.textViewNewAppVersion);
        // Adds the underline flag with a bitwise OR, so paint flags already set on the view are
        // kept.
        content.setPaintFlags(content.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        content.setText(String.valueOf(activity.getString(R.string.main_menu_get_new_app) + " " + versionName));

        // Clicks anywhere on the container, not just on the text, open the update dialog.
        activity.findViewById(R.id.containerNewAppVersion).setOnClickListener(new BannerClickListener(this));
    }
}
