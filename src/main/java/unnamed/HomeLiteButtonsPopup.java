/*
 * Runs once the NoPairedDeviceCheck superclass calls onCheckPassed. It then either opens a centred
 * shortcut popup inflated under the given root view's button container, or starts a full activity
 * instead. Mode 0 shows the buttons popup (music, quick reply, actions, settings) when
 * shouldShowWorkoutCard is true, and otherwise opens ButtonActivity. Any other mode opens
 * GMapsActivity when ApiHelper reports it configured, and otherwise a maps chooser popup with
 * Google Maps, Waze, a known app and Komoot rows, each drawn with its installed icon where
 * possible. Both popups end the same way: tagged views are hidden based on the two status checks,
 * the width is set to 90% of the screen, and the window is stored in the target's popupWindow
 * field and shown centred without dim.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

public final class HomeLiteButtonsPopup extends NoPairedDeviceCheck {
    /**
     * 0 selects the buttons popup; every other value selects the maps path.
     */
    public final int mode;
    public final View rootView;
    /**
     * Supplies the context, activity and startActivity used here, and holds the popupWindow field
     * the new popup is stored in.
     */
    public final NewFeaturesTarget target;

    public HomeLiteButtonsPopup(NewFeaturesTarget newFeaturesTarget, View view, int mode) {
        super(newFeaturesTarget);
        this.mode = mode;
        this.rootView = view;
        this.target = newFeaturesTarget;
    }

    @Override
    public final void onCheckPassed() {
        int mode = this.mode;
        View view = this.rootView;
        NewFeaturesTarget newFeaturesTarget = this.target;
        switch (mode) {
            case 0:
                UserPreferences userPreferences = UserPreferences.getInstance(newFeaturesTarget.getContext());
                if (userPreferences.shouldShowWorkoutCard()) {
                    // The container is passed only for layout parameters; with attachToRoot false
                    // the inflated view is not added to it and lives only in the popup.
                    View inflate = LayoutInflater.from(newFeaturesTarget.getContext()).inflate(R.layout.homelite_button_popup, (ViewGroup) view.findViewById(R.id.containerButtons), false);
                    // Every listener receives this popup instance, so a click handler can reach
                    // the target and the stored window.
                    inflate.findViewById(R.id.containerButtonMusic).setOnClickListener(new ClickActionListener(28, this, userPreferences));
                    inflate.findViewById(R.id.containerButtonQuickReply).setOnClickListener(new HomeLiteButtonClickListener(this, 0));
                    inflate.findViewById(R.id.containerButtonActions).setOnClickListener(new HomeLiteButtonClickListener(this, 1));
                    inflate.findViewById(R.id.containerButtonSettings).setOnClickListener(new HomeLiteButtonClickListener(this, 2));
                    // For a known band source, the actions row is set to GONE (8), together with a
                    // following separator.
                    if (userPreferences.isKnownBandSource()) {
                        View findViewById = inflate.findViewById(R.id.containerButtonActions);
                        if (findViewById != null) {
                            findViewById.setVisibility(8);
                            ViewParent parent = findViewById.getParent();
                            if (parent instanceof ViewGroup) {
                                // The view returned by StringUtils.getSiblingView(1, ...) is
                                // hidden only when tagged line or lineSection, so any other kind
                                // of view there stays visible.
                                View sibling = StringUtils.getSiblingView(1, findViewById, (ViewGroup) parent);
                                if (sibling != null && ("line".equals(sibling.getTag()) || "lineSection".equals(sibling.getTag()))) {
                                    sibling.setVisibility(8);
                                }
                            }
                        }
                    }
                    // Views tagged proBand are hidden only when the update checker's state equals
                    // lookupI(69). The second check, which also hides addon23Band views, runs only
                    // inside that case.
                    if (new AppUpdateChecker().checkState(newFeaturesTarget.getContext()) == AppUpdateChecker.lookupI(69)) {
                        ViewGroup group = (ViewGroup) inflate;
                        UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag(group, "proBand"));
                        if (new SecurityGuard().resolveStatus(newFeaturesTarget.getContext()) == SecurityGuard.readByteAt(47)) {
                            UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag(group, "addon23Band"));
                        }
                    }
                    // The popup takes 90% of the screen width, for example 972 px on a 1080 px
                    // screen. With no activity the width is -1 (MATCH_PARENT).
                    int screenWidth = newFeaturesTarget.getActivity() != null ? (int) (UiFormatter.getScreenWidth(newFeaturesTarget.getActivity()) * 0.9d) : -1;
                    // Height -2 is WRAP_CONTENT, and true makes the popup focusable so it takes
                    // touches and the back key.
                    newFeaturesTarget.popupWindow = new PopupWindow(inflate, screenWidth, -2, true);
                    // 17 is Gravity.CENTER, with no offset.
                    newFeaturesTarget.popupWindow.showAtLocation(inflate, 17, 0, 0);
                    UiFormatter.removeDim(newFeaturesTarget.popupWindow);
                    return;
                }
                // Without the workout card, the full ButtonActivity screen is opened instead of a
                // popup.
                newFeaturesTarget.startActivity(new Intent(newFeaturesTarget.getContext(), (Class<?>) ButtonActivity.class));
                return;
            default:
                Context context = newFeaturesTarget.getContext();
                // Without a context nothing can be inflated or started, so the click does nothing.
                if (context == null) {
                    return;
                }
                // When configured, the chooser popup is skipped entirely and the maps activity
                // opens directly.
                if (ApiHelper.isConfigured(context)) {
                    newFeaturesTarget.startActivity(new Intent(context, (Class<?>) GMapsActivity.class));
                    return;
                }
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.homelite_maps_popup, (ViewGroup) view.findViewById(R.id.containerButtons), false);
                ImageView imageView = (ImageView) inflate2.findViewById(R.id.imageViewGMapsIcon);
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // 128 is PackageManager.GET_META_DATA. If Google Maps is not installed, the
                    // lookup throws NameNotFoundException, which is swallowed and leaves the
                    // ImageView as inflated.
                    com.bumptech.glide.Glide.with(context).load(packageManager.getApplicationIcon(packageManager.getApplicationInfo(AppStrings.gmapsPackage, 128))).into(imageView);
                } catch (Throwable unused) {
                }
                inflate2.findViewById(R.id.containerGMaps).setOnClickListener(new ClickActionListener(29, this, context));
                // The Waze listener is attached before the install check; if Waze is absent, the
                // row is hidden below anyway.
                inflate2.findViewById(R.id.containerWaze).setOnClickListener(new MapsButtonClickListener(this, 0));
                // When Waze is installed its icon is loaded; otherwise its row and a trailing line
                // separator are set to GONE, as for the actions row above.
                if (AppUtils2.isPackageInstalled(context, AppStrings.getWazePackage())) {
                    ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.imageViewWazeIcon);
                    try {
                        PackageManager packageManager2 = context.getPackageManager();
                        com.bumptech.glide.Glide.with(context).load(packageManager2.getApplicationIcon(packageManager2.getApplicationInfo(AppStrings.getWazePackage(), 128))).into(imageView2);
                    } catch (Throwable unused2) {
                    }
                } else {
                    View findViewById2 = inflate2.findViewById(R.id.containerWaze);
                    if (findViewById2 != null) {
                        findViewById2.setVisibility(8);
                        ViewParent parent2 = findViewById2.getParent();
                        if (parent2 instanceof ViewGroup) {
                            View sibling2 = StringUtils.getSiblingView(1, findViewById2, (ViewGroup) parent2);
                            if (sibling2 != null && ("line".equals(sibling2.getTag()) || "lineSection".equals(sibling2.getTag()))) {
                                sibling2.setVisibility(8);
                            }
                        }
                    }
                }
                inflate2.findViewById(R.id.containerOSM).setOnClickListener(new MapsButtonClickListener(this, 1));
                ImageView imageView3 = (ImageView) inflate2.findViewById(R.id.imageViewOSMIcon);
                TextView textView = (TextView) inflate2.findViewById(R.id.textViewOSM);
                // When no app info is found, the OSM row keeps the icon and text from the layout
                // but stays clickable.
                ApplicationInfo knownAppInfo = NotificationParser.getKnownAppInfo(context);
                if (knownAppInfo != null) {
                    try {
                        PackageManager packageManager3 = context.getPackageManager();
                        com.bumptech.glide.Glide.with(context).load(packageManager3.getApplicationIcon(knownAppInfo)).into(imageView3);
                        textView.setText(knownAppInfo.loadLabel(packageManager3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                inflate2.findViewById(R.id.containerKomoot).setOnClickListener(new MapsButtonClickListener(this, 2));
                String komootPackage = AppStrings.komootPackage;
                // The Komoot row gets its icon and label only when installed. Unlike the Waze row,
                // it stays visible when the package is missing.
                if (AppUtils2.isPackageInstalled(context, komootPackage)) {
                    ImageView imageView4 = (ImageView) inflate2.findViewById(R.id.imageViewKomootIcon);
                    TextView textView2 = (TextView) inflate2.findViewById(R.id.textViewKomoot);
                    try {
                        PackageManager packageManager4 = context.getPackageManager();
                        ApplicationInfo applicationInfo = packageManager4.getApplicationInfo(komootPackage, 128);
                        com.bumptech.glide.Glide.with(context).load(packageManager4.getApplicationIcon(applicationInfo)).into(imageView4);
                        textView2.setText(applicationInfo.loadLabel(packageManager4));
                    } catch (Throwable unused3) {
                    }
                }
                // Same tag-based hiding as in the buttons popup, applied to the maps layout.
                if (new AppUpdateChecker().checkState(newFeaturesTarget.getContext()) == AppUpdateChecker.lookupI(69)) {
                    ViewGroup group2 = (ViewGroup) inflate2;
                    UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag(group2, "proBand"));
                    if (new SecurityGuard().resolveStatus(newFeaturesTarget.getContext()) == SecurityGuard.readByteAt(47)) {
                        UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag(group2, "addon23Band"));
                    }
                }
                // Same 90% width rule and centred, undimmed display as the buttons popup.
                int screenWidth2 = newFeaturesTarget.getActivity() != null ? (int) (UiFormatter.getScreenWidth(newFeaturesTarget.getActivity()) * 0.9d) : -1;
                newFeaturesTarget.popupWindow = new PopupWindow(inflate2, screenWidth2, -2, true);
                newFeaturesTarget.popupWindow.showAtLocation(inflate2, 17, 0, 0);
                UiFormatter.removeDim(newFeaturesTarget.popupWindow);
                return;
        }
    }
}
