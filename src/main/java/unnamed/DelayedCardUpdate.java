/*
 * Two-argument callback that reports the outcome of switching the idle alert, with mode choosing
 * which fragment type handles it. The first argument is an Intent and the second a Boolean success
 * flag; on success the host shows the enabled or disabled message according to the stored flag,
 * and on failure it shows the failed message and turns the idle alert preference off.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class DelayedCardUpdate extends PairAction {
    public final BaseFragment fragment;
    public final boolean enabled;
    public final int mode;

    public DelayedCardUpdate(BaseFragment baseFragment, boolean z, int i) {
        super();
        this.mode = i;
        this.enabled = z;
        this.fragment = baseFragment;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        boolean z = this.enabled;
        BaseFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                Intent intent = (Intent) obj;
                Boolean bool = (Boolean) obj2;
                // Mode 0 requires the stored fragment to be a CardSwitchHost and any other mode a
                // NotifMoreFragment, otherwise the cast throws ClassCastException.
                CardSwitchHost cardSwitchHost = (CardSwitchHost) fragment;
                // Success needs both a true flag and a non-null intent; if either is missing the
                // failure branch runs.
                if (bool.booleanValue() && intent != null) {
                    FragmentHost fragmentHost = cardSwitchHost.fragmentHost;
                    if (z) {
                        if (fragmentHost != null) {
                            fragmentHost.showMessage(cardSwitchHost.getString(R.string.idle_alert_enabled));
                        }
                    } else if (fragmentHost != null) {
                        fragmentHost.showMessage(cardSwitchHost.getString(R.string.idle_alert_disabled));
                    }
                } else {
                    FragmentHost fragmentHost = cardSwitchHost.fragmentHost;
                    if (fragmentHost != null) {
                        fragmentHost.showMessage(cardSwitchHost.getString(R.string.idle_alert_failed));
                    }
                    // The failure path resets the stored idle alert to false and saves it, so the
                    // saved setting matches the failed switch; if no preferences object is
                    // returned this step is skipped.
                    UserPreferences userPreferences = UserPreferences.getInstance(cardSwitchHost.getContext());
                    if (userPreferences != null) {
                        userPreferences.setIdleAlert(false);
                        userPreferences.savePreferences(cardSwitchHost.getContext());
                    }
                }
            }
            break;
            default: {
                Intent intent = (Intent) obj;
                Boolean bool = (Boolean) obj2;
                NotifMoreFragment notifMoreFragment = (NotifMoreFragment) fragment;
                if (bool.booleanValue() && intent != null) {
                    // Same handling as mode 0, except messages go through the fragment's
                    // ProgressDialog2 listener, and a null listener only skips the message.
                    ProgressDialog2 progressDialog2 = notifMoreFragment.listener;
                    if (z) {
                        if (progressDialog2 != null) {
                            progressDialog2.showStatus(notifMoreFragment.getString(R.string.idle_alert_enabled));
                        }
                    } else if (progressDialog2 != null) {
                        progressDialog2.showStatus(notifMoreFragment.getString(R.string.idle_alert_disabled));
                    }
                } else {
                    ProgressDialog2 progressDialog2 = notifMoreFragment.listener;
                    if (progressDialog2 != null) {
                        progressDialog2.showStatus(notifMoreFragment.getString(R.string.idle_alert_failed));
                    }
                    UserPreferences userPreferences = UserPreferences.getInstance(notifMoreFragment.getContext());
                    if (userPreferences != null) {
                        userPreferences.setIdleAlert(false);
                        userPreferences.savePreferences(notifMoreFragment.getContext());
                    }
                }
            }
        }
    }
}
