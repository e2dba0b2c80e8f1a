package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.miband1.model.UserPreferences;

/**
 * The buttons of the welcome step 2 screen. Kind 0 (wrong band) goes back to the band search.
 * Kind 2 opens the store page of the official app, the one the step asks for when it is required
 * (AppStrings.appName, or specialAppName for the special bands; both hidden). Kind 1 (the notify
 * app's download) and kind 3 (the model type help) name nothing in the checkout to open, so they
 * do nothing.
 */
public final class WelcomeStep2ButtonListener implements View.OnClickListener {
    public final WelcomeStep2Fragment fragment;
    public final int kind;

    public WelcomeStep2ButtonListener(WelcomeStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WelcomeStep2Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (fragment.host != null) {
                    fragment.host.goBack();
                }
                return;
            case 2: {
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                String packageName = UserPreferences.getInstance(context).isSpecialBand() ? AppStrings.specialAppName : AppStrings.appName;
                UiFormatter.openPlayStore(context, packageName);
                return;
            }
            default:
                return;
        }
    }
}
