/*
 * Runs one of four UI actions picked by mode, each first logging a resource id through
 * AnalyticsLogger and then starting an activity from the target fragment. Modes 0 to 2 treat the
 * target as a FragmentIntegrations and open ButtonActivity with an integer code: 1002 for mode 0
 * and 1003 for modes 1 and 2. Modes 1 and 2 open nothing when BandUtils.showFirmwareLimitWarning
 * returns true. Any other mode treats the target as a NotifMoreFragment and opens
 * CustomNotificationActivity for the notify-friend setting.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;

public final class ButtonActionTask extends ActionBase {
    public final int mode;
    public final BaseFragment target;

    public ButtonActionTask(BaseFragment target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void performAction() {
        int mode = this.mode;
        BaseFragment target = this.target;
        switch (mode) {
            case 0:
                {
                    // The cast throws ClassCastException if a task built with mode 0, 1 or 2 holds
                    // a target of another type.
                    Fragment fragment = (FragmentIntegrations) target;
                    AnalyticsLogger.logResource(R.id.buttonGoButtonMusic, fragment.getContext());
                    Intent intent = new Intent(fragment.getContext(), ButtonActivity.class);
                    intent.putExtra("", 1002);
                    fragment.startActivity(intent);
                    break;
                }
            case 1:
                {
                    Fragment fragment = (FragmentIntegrations) target;
                    AnalyticsLogger.logResource(R.id.cardViewQuickReply, fragment.getContext());
                    // Modes 1 and 2 differ only in the logged resource id, so both lead to the
                    // same ButtonActivity screen with code 1003.
                    if (!BandUtils.showFirmwareLimitWarning(fragment.getContext())) {
                        Intent intent = new Intent(fragment.getContext(), ButtonActivity.class);
                        intent.putExtra("", 1003);
                        fragment.startActivity(intent);
                    }
                    break;
                }
            case 2:
                {
                    Fragment fragment = (FragmentIntegrations) target;
                    AnalyticsLogger.logResource(R.id.buttonGoQuickReply, fragment.getContext());
                    if (!BandUtils.showFirmwareLimitWarning(fragment.getContext())) {
                        Intent intent = new Intent(fragment.getContext(), ButtonActivity.class);
                        intent.putExtra("", 1003);
                        fragment.startActivity(intent);
                    }
                    break;
                }
            default:
                {
                    // Every mode other than 0, 1 and 2 lands here, so the target must be a
                    // NotifMoreFragment or the cast fails.
                    Fragment fragment = (NotifMoreFragment) target;
                    AnalyticsLogger.logResource(R.id.cardViewNotifyFriend, fragment.getContext());
                    UserPreferences instance = UserPreferences.getInstance(fragment.getContext());
                    Intent intent = new Intent(fragment.getContext(), CustomNotificationActivity.class);
                    // The extra carries the value returned by putTransientObject for the current
                    // notify-friend setting, not the setting object itself.
                    intent.putExtra("customNotification", instance.putTransientObject(instance.getNotifyFriend(fragment.getContext())));
                    intent.putExtra("notifyFriendMode", true);
                    fragment.startActivity(intent);
                    break;
                }
        }
    }
}
