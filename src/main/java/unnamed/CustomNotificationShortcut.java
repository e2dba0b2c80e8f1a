/*
 * Action that opens CustomNotificationActivity in notify-friend mode for the notify-friend
 * notification read from UserPreferences, started from the NewFeaturesTarget fragment.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;

public final class CustomNotificationShortcut extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget target;

    public CustomNotificationShortcut(NewFeaturesTarget newFeaturesTarget) {
        // FragmentAction is an inner class of NewFeaturesTarget, so its constructor needs that
        // enclosing instance.
        newFeaturesTarget.super();
        this.target = newFeaturesTarget;
    }

    @Override
    public final void perform() {
        Fragment fragment = this.target;
        UserPreferences instance = UserPreferences.getInstance(fragment.getContext());
        Intent intent = new Intent(fragment.getContext(), CustomNotificationActivity.class);
        // The extra holds the value putTransientObject returns for the notification.
        intent.putExtra("customNotification", instance.putTransientObject(instance.getNotifyFriend(fragment.getContext())));
        intent.putExtra("notifyFriendMode", true);
        fragment.startActivity(intent);
    }
}
