package unnamed;

import android.content.DialogInterface;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;

/**
 * The items of the lite main screen's add dialog, opened by the MenuClickListener it holds:
 * item 0 adds a copy of the current profile under a name the user types, item 1 pairs another
 * device. Both stop with the pro-only message while the profile licence state is the blocked one.
 */
public final class ListenerWrapper implements DialogInterface.OnClickListener {
    public final MenuClickListener listener;

    public ListenerWrapper(MenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainLiteActivity activity = listener.activity;
        if (which != 0 && which != 1) {
            return;
        }
        if (new LicenseChecker4().getLicenseState(activity, false) == LicenseChecker4.stateOf(91)) {
            activity.showMessage(activity.getString(R.string.pro_only));
            return;
        }
        if (which == 0) {
            UserPreferences currentProfile = ProfileHelper.getCurrentProfile(UserPreferences.getInstance(activity.getApplicationContext()));
            UiHelper.KIND_24.showTextInputDialog(activity, activity.getString(R.string.add_profile), activity.getString(R.string.new_profile_hint), currentProfile.getProfileOrDefaultName() + " " + activity.getString(R.string.copy), new ReplaceNameCallback(this, currentProfile, 1));
        } else {
            activity.resetPairedDevice(true);
        }
    }
}
