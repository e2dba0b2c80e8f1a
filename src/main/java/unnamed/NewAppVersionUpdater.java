/*
 * Shows a new-app-version banner in a host activity. It hides the header buttons, reveals the
 * version container, sets an underlined "get new app" text with the version name, and attaches a
 * click listener that carries the download details. kind chooses how host is cast: 0 for
 * MainAppActivity, any other value for MainLiteActivity. Apart from the kind passed to the click
 * listener, the two branches are the same. run touches views directly, so it must execute on the
 * UI thread.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;

public final class NewAppVersionUpdater implements Runnable {
    /**
     * Picks the branch in run and is passed on to NewAppVersionClickListener as 0 or 1. It must
     * match the real class of host, or the cast throws ClassCastException.
     */
    public final int kind;
    public final String versionName;
    public final String downloadUrl;
    public final boolean showBadge;
    public final boolean openLinkOnTap;
    public final String label;
    public final BaseActivity host;

    /**
     * The argument order differs from the field order: s is versionName, s2 is downloadUrl, b is
     * showBadge, b2 is openLinkOnTap and s3 is label.
     */
    public /* synthetic */ NewAppVersionUpdater(final BaseActivity baseActivity, final String s, final String s2, final boolean b, final boolean b2, final String s3, final int kind) {
        this.kind = kind;
        this.versionName = s;
        this.downloadUrl = s2;
        this.showBadge = b;
        this.openLinkOnTap = b2;
        this.label = s3;
        this.host = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final MainAppActivity activity = (MainAppActivity) this.host;
                final UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // The drawer badge stays hidden only when preferences exist and disable the
                // version badge. If preferences are null, the badge is still shown.
                if (userPreferences == null || !userPreferences.isDisableAppVersionBadge()) {
                    activity.findViewById(R.id.textViewBadgeDrawer).setVisibility(View.VISIBLE);
                }
                activity.findViewById(R.id.headerButtons).setVisibility(View.GONE);
                activity.findViewById(R.id.containerNewAppVersion).setVisibility(View.VISIBLE);
                final TextView textView = (TextView) activity.findViewById(R.id.textViewNewAppVersion);
                // OR-ing in the underline flag keeps any paint flags already set on the text.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // Example: with versionName "5.2" the text is the localized "get new app" string,
                // then a space, then 5.2.
                textView.setText(activity.getString(R.string.main_menu_get_new_app) + " " + this.versionName);
                final View container = activity.findViewById(R.id.containerNewAppVersion);
                // The last argument matches kind: 0 here and 1 in the other branch.
                container.setOnClickListener(new NewAppVersionClickListener(this, this.downloadUrl, this.showBadge, this.openLinkOnTap, this.label, 0));
                return;
            }
            // Every kind other than 0 lands here, so host must then be a MainLiteActivity.
            default: {
                final MainLiteActivity activity = (MainLiteActivity) this.host;
                final UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                if (userPreferences == null || !userPreferences.isDisableAppVersionBadge()) {
                    activity.findViewById(R.id.textViewBadgeDrawer).setVisibility(View.VISIBLE);
                }
                activity.findViewById(R.id.headerButtons).setVisibility(View.GONE);
                activity.findViewById(R.id.containerNewAppVersion).setVisibility(View.VISIBLE);
                final TextView textView = (TextView) activity.findViewById(R.id.textViewNewAppVersion);
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textView.setText(activity.getString(R.string.main_menu_get_new_app) + " " + this.versionName);
                final View container = activity.findViewById(R.id.containerNewAppVersion);
                container.setOnClickListener(new NewAppVersionClickListener(this, this.downloadUrl, this.showBadge, this.openLinkOnTap, this.label, 1));
                return;
            }
        }
    }
}
