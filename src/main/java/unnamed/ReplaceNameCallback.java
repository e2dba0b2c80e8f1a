/*
 * Receives a name entered by the user and applies it according to mode, with owner and extra cast
 * to a different type in each case. Modes 0 and 1 copy the profile held in extra under the new
 * name unless that name is already taken, then refresh the matching screen's device list. Mode 2
 * retitles a button action and saves preferences; any other mode stores the text as a replacement
 * rule's replace value.
 */
package unnamed;

import android.os.Parcelable;

import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.settings.ReplaceTextActivity;

public final class ReplaceNameCallback extends TextHandler {
    /**
     * Its runtime type must match mode, otherwise the cast in handleText throws
     * ClassCastException.
     */
    public final Object owner;
    public final Parcelable extra;
    public final int mode;

    public ReplaceNameCallback(Object owner, Parcelable extra, int mode) {
        super();
        this.mode = mode;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void handleText(String newProfileName) {
        switch (mode) {
            case 0:
                final MainAppActivity activity = ((MainMenuClickListener) owner).activity;

                final UserPreferences profileMC = UserPreferences.getInstance(activity.getApplicationContext());
                final boolean notExistingProfileName = ProfileHelper.isProfileMissing(profileMC, newProfileName);
                // A taken name only shows an error; nothing is copied.
                if (!notExistingProfileName) {
                    activity.showMessage(-1, activity.getString(R.string.profile_name_already_exists_error));
                } else {
                    // The loading message is shown before the copy, and the device list is rebuilt
                    // only after it, so the new profile can appear.
                    activity.showMessage(-1, activity.getString(R.string.loading));

                    ProfileHelper.addProfileCopy(activity.getApplicationContext(), profileMC, (UserPreferences) extra, newProfileName);

                    activity.refreshNavigationDevices();

                    ProfileHelper.showProfilesNotice(activity);
                }
                break;

            case 1:
                final MenuClickListener zeppLite = ((ListenerWrapper) owner).listener;

                final UserPreferences profileMC2 = UserPreferences.getInstance(zeppLite.activity.getApplicationContext());
                final boolean notExistingProfileName2 = ProfileHelper.isProfileMissing(profileMC2, newProfileName);
                if (!notExistingProfileName2) {
                    zeppLite.activity.showMessage(zeppLite.activity.getString(R.string.profile_name_already_exists_error));
                } else {
                    zeppLite.activity.showMessage(zeppLite.activity.getString(R.string.loading));

                    ProfileHelper.addProfileCopy(zeppLite.activity.getApplicationContext(), profileMC2, (UserPreferences) extra, newProfileName);

                    zeppLite.activity.populateDeviceList();

                    ProfileHelper.showProfilesNotice(zeppLite.activity);
                }
                break;

            case 2:
                ((ButtonAction) extra).setCustomTitle(newProfileName);

                // The title is set first, then preferences are saved and the music actions are
                // rebuilt from the fragment's root view.
                final ButtonMusicFragment frag = (ButtonMusicFragment) ((DeferredAction3) owner).owner;
                final UserPreferences pref = UserPreferences.getInstance(frag.getContext());
                pref.savePreferences(frag.getContext());

                frag.populateMusicActions(frag.rootView);
                break;

            default:
                ((ReplaceRule) extra).replace = newProfileName;
                ((ReplaceTextActivity) owner).hasChanges = false;
        }
    }
}
