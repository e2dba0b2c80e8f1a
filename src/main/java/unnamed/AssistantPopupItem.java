/*
 * Builds and shows a popup listing assistant integrations. execute inflates the layout and tries
 * to load the installed Alexa app's icon with Glide. It gives each row a SettingsMenuClickListener
 * with its own index, from 0 to 4. It then hides the Alexa-app row and tagged groups of views
 * according to installed packages and two status checks. Last, it stores the new PopupWindow in
 * host.popupWindow and shows it centred, so the host holds the only reference to the open popup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class AssistantPopupItem extends NoPairedDeviceCheck {
    public final View rootView;
    public final Context context;
    public final UserPreferences preferences;
    public final NewFeaturesTarget host;

    public AssistantPopupItem(NewFeaturesTarget host, View rootView, Context context, UserPreferences preferences) {
        super(host);
        this.rootView = rootView;
        this.context = context;
        this.preferences = preferences;
        this.host = host;
    }

    @Override
    public final void execute() {
        NewFeaturesTarget host = this.host;

        // The container is passed only to supply layout parameters; attachToRoot is false, so the
        // view stays detached and can be handed to the PopupWindow.
        final View view = LayoutInflater.from(host.getContext()).inflate(R.layout.homelite_assistant_popup, (ViewGroup) this.rootView.findViewById(R.id.containerButtons), false);

        ImageView imageViewAlexaIcon = view.findViewById(R.id.imageViewAlexaIcon);
        // Any failure, such as the package not being installed or Glide failing to load the icon,
        // is swallowed, and the ImageView keeps whatever its layout defines.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppStrings.alexaPackageName, PackageManager.GET_META_DATA);
            com.bumptech.glide.Glide.with(host.getContext()).load(packageManager.getApplicationIcon(applicationInfo)).into(imageViewAlexaIcon);
        } catch (Throwable ignored) {
        }

        // Every row shares one listener class, and the second argument (0 to 4) tells the listener
        // which row was tapped.
        view.findViewById(R.id.containerAlexa).setOnClickListener(new SettingsMenuClickListener(this, 0));

        view.findViewById(R.id.containerButtonsAlexaApp).setOnClickListener(new SettingsMenuClickListener(this, 1));

        boolean otherAppInstalled = AppUtils2.isPackageInstalled(host.getContext(), AppUtils2.resolveName(""));
        // Decision, traced: if the other app is installed, the row is hidden; if neither app is
        // installed, it is hidden unless AlexaSupport.isAvailable returns true; if only the Alexa
        // app is installed, it stays visible.
        boolean hideAlexaApp;
        if (!otherAppInstalled && !AppUtils2.isPackageInstalled(host.getContext(), AppStrings.alexaPackageName)) {
            hideAlexaApp = !AlexaSupport.isAvailable(this.preferences);
        } else {
            hideAlexaApp = otherAppInstalled;
        }

        if (hideAlexaApp) {
            View containerButtonsAlexaApp = view.findViewById(R.id.containerButtonsAlexaApp);
            if (containerButtonsAlexaApp != null) {
                containerButtonsAlexaApp.setVisibility(View.GONE);
                ViewParent parent = containerButtonsAlexaApp.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup parentViewGroup = (ViewGroup) parent;
                    // Also hide the separator line next to the hidden row
                    View lineSection = StringUtils.findSibling(1, containerButtonsAlexaApp, parentViewGroup);
                    if (lineSection != null) {
                        // Only a neighbour tagged "line" or "lineSection" is hidden, so an
                        // unrelated sibling is never hidden by mistake.
                        if ("line".equals(lineSection.getTag()) || "lineSection".equals(lineSection.getTag())) {
                            lineSection.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        view.findViewById(R.id.containerHomeAssistant).setOnClickListener(new SettingsMenuClickListener(this, 2));

        view.findViewById(R.id.containerTasker).setOnClickListener(new SettingsMenuClickListener(this, 3));

        view.findViewById(R.id.containerCustomTriggers).setOnClickListener(new SettingsMenuClickListener(this, 4));

        AppUpdateChecker checker = new AppUpdateChecker();
        int subscriptionStatus = checker.checkState(host.getContext());
        int validStatus = AppUpdateChecker.lookupI(69);
        // The second check is nested inside the first, so "addon23Band" views can be hidden only
        // when "proBand" views were hidden as well.
        if (subscriptionStatus == validStatus) {
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) view, "proBand"));

            subscriptionStatus = new SecurityGuard().resolveStatus(host.getContext());
            validStatus = SecurityGuard.readByteAt(47);
            if (subscriptionStatus == validStatus) {
                // The value 8 is View.GONE, the same as the call above.
                UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag((ViewGroup) view, "addon23Band"));
            }
        }

        // A width of -1 is MATCH_PARENT, used when no activity is attached. Otherwise the width is
        // 90% of the screen width; for example, 1080 px becomes 972.
        int width = -1;
        if (host.getActivity() != null) {
            width = (int) (UiFormatter.getScreenWidth(host.getActivity()) * 0.9);
        }

        boolean focusable = true;
        // A height of -2 is WRAP_CONTENT. Passing focusable as true lets the popup take input
        // focus, including key events.
        host.popupWindow = new PopupWindow(view, width, -2, focusable);

        // Gravity 17 is CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16), so the offsets of 0
        // place the popup in the middle of the window.
        host.popupWindow.showAtLocation(view, 17, 0, 0);
        UiFormatter.removeDim(host.popupWindow);
    }
}
