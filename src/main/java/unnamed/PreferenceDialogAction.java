/*
 * Runnable for a profile menu whose work depends on kind. Kind 0 shows a wait hint, applies the
 * stored preferences as a profile over the current UserPreferences, and refreshes the theme. Any
 * other kind shows a confirmation dialog whose positive button is handled by DialogClickHandler5
 * with this action and the same preferences.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.ProfileActionListener;
import com.mc.miband1.ui.ProfileMenuClickListener;

public final class PreferenceDialogAction implements Runnable {

    public final int kind;
    public final UserPreferences preferences;
    public final ProfileActionListener fragment;

    public PreferenceDialogAction(ProfileActionListener fragment, final UserPreferences preferences, final int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProfileMenuClickListener activity = this.fragment.owner;
                MainLiteActivity host = activity.host;
                // The hint is sent with -1 as the int argument before applyProfile and
                // refreshTheme run.
                host.onIntStringEvent(-1, host.getString(R.string.app_init_wait_hint));
                // The application context is used both to fetch the current preferences singleton
                // and to apply the profile, not the host activity.
                ProfileHelper.applyProfile(host.getApplicationContext(), UserPreferences.getInstance(host.getApplicationContext()), preferences);
                host.refreshTheme();
                break;
            default:
                activity = this.fragment.owner;
                // The dialog is built on the host activity; the yes button gets this action and
                // preferences with false and 14, and cancel gets ChoiceClickListener with 26.
                new MaterialAlertDialogBuilder(activity.host)
                        .setTitle( activity.host.getString(R.string.confirm))
                        .setMessage(activity.host.getString(R.string.are_you_sure))
                        .setPositiveButton(activity.host.getString(android.R.string.yes), new DialogClickHandler5(this, preferences, false, 14))
                        .setNegativeButton(activity.host.getString(android.R.string.cancel), new ChoiceClickListener(26)).show();
                break;
        }
    }
}
