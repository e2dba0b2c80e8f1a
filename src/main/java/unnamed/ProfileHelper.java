package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewParent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved device profiles: copies of the whole preferences, one for each band or set of
 * settings, kept in the profiles list of the app-wide preferences and told apart by their
 * profile name (or band MAC when unnamed).
 */
public final class ProfileHelper {

    /**
     * Extra of the save intent that keeps savePreferences from storing the current settings as a
     * new profile.
     */
    public static final String EXTRA_SKIP_PROFILE_SAVE = "e518cd27-c2cc-4026-8956-c90b31debb10";

    private ProfileHelper() {
    }

    /**
     * A copy of the preferences, without their own profiles list. A non-null name renames the
     * copy.
     */
    public static UserPreferences copyProfile(UserPreferences preferences, String name) {
        Parcel parcel = Parcel.obtain();
        try {
            preferences.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            UserPreferences copy = UserPreferences.CREATOR.createFromParcel(parcel);
            copy.setProfiles(new ArrayList());
            if (name != null) {
                copy.setProfileName(name);
            }
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** The position of the profile with this name, or -1. */
    public static int indexOfProfile(UserPreferences preferences, String name) {
        ArrayList profiles = preferences.getProfiles(true);
        for (int i = 0; i < profiles.size(); i++) {
            UserPreferences profile = (UserPreferences) profiles.get(i);
            if (profile != null && profile.getProfileOrMacName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** True when no profile has this name yet, so a new or renamed profile may take it. */
    public static boolean isProfileMissing(UserPreferences preferences, String name) {
        return indexOfProfile(preferences, name) == -1;
    }

    /** The stored profile of the current settings, or null when they were never stored. */
    public static UserPreferences getCurrentProfile(UserPreferences preferences) {
        int index = indexOfProfile(preferences, preferences.getProfileOrMacName());
        return index == -1 ? null : (UserPreferences) preferences.getProfiles(true).get(index);
    }

    /**
     * Stores a copy of the current settings as their profile: it replaces the profile of the same
     * name, or is added when there is none.
     */
    public static void saveProfile(UserPreferences preferences, String name) {
        UserPreferences copy = copyProfile(preferences, name);
        int index = indexOfProfile(preferences, copy.getProfileOrMacName());
        if (index == -1) {
            preferences.getProfiles(true).add(copy);
        } else {
            preferences.getProfiles(true).set(index, copy);
        }
    }

    /** The intent to save the profiles list with, so that the save does not add a profile. */
    public static Intent buildProfilesIntent(UserPreferences preferences) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SKIP_PROFILE_SAVE, true);
        return intent;
    }

    /** Stores the current settings in their profile, then makes the chosen profile current. */
    public static void applyProfile(Context context, UserPreferences preferences, UserPreferences profile) {
        saveProfile(preferences, null);
        UserPreferences applied = copyProfile(profile, null);
        applied.setProfiles(preferences.getProfiles(true));
        UserPreferences.setInstance(applied);
        applied.savePreferences(context);
    }

    /** Overwrites the chosen profile with the current settings; the profile keeps its name. */
    public static void replaceProfile(Context context, UserPreferences preferences, UserPreferences profile) {
        int index = indexOfProfile(preferences, profile.getProfileOrMacName());
        UserPreferences copy = copyProfile(preferences, profile.getProfileName());
        if (index == -1) {
            preferences.getProfiles(true).add(copy);
        } else {
            preferences.getProfiles(true).set(index, copy);
        }
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Adds a copy of the profile under a new name. */
    public static void addProfileCopy(Context context, UserPreferences preferences, UserPreferences profile, String name) {
        preferences.getProfiles(true).add(copyProfile(profile, name));
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Renames the profile; renaming the current one renames the current settings too. */
    public static void renameProfile(Context context, UserPreferences preferences, UserPreferences profile, String name) {
        String oldName = profile.getProfileOrMacName();
        int index = indexOfProfile(preferences, oldName);
        if (index != -1) {
            ((UserPreferences) preferences.getProfiles(true).get(index)).setProfileName(name);
        }
        if (preferences.getProfileOrMacName().equals(oldName)) {
            preferences.setProfileName(name);
        }
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Removes the profile from the list. */
    public static void removeProfile(Context context, UserPreferences preferences, UserPreferences profile) {
        if (profile == null) {
            return;
        }
        int index = indexOfProfile(preferences, profile.getProfileOrMacName());
        if (index != -1) {
            preferences.getProfiles(true).remove(index);
        }
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Moves the profile one place down the list; the last one stays where it is. */
    public static void moveProfileDown(Context context, UserPreferences preferences, UserPreferences profile) {
        int index = indexOfProfile(preferences, profile.getProfileOrMacName());
        ArrayList profiles = preferences.getProfiles(true);
        if (index != -1 && index < profiles.size() - 1) {
            Collections.swap(profiles, index, index + 1);
        }
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Moves the profile one place up the list; the first one stays where it is. */
    public static void moveProfileUp(Context context, UserPreferences preferences, UserPreferences profile) {
        int index = indexOfProfile(preferences, profile.getProfileOrMacName());
        if (index > 0) {
            Collections.swap(preferences.getProfiles(true), index, index - 1);
        }
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Sets the icon shown for the profile of this name (and for the current settings if it is theirs). */
    public static void setProfileLabel(Context context, UserPreferences preferences, String name, String iconUrl) {
        int index = indexOfProfile(preferences, name);
        if (index != -1) {
            ((UserPreferences) preferences.getProfiles(true).get(index)).setProfileIconUrl(iconUrl);
        }
        if (preferences.getProfileOrMacName().equals(name)) {
            preferences.setProfileIconUrl(iconUrl);
        }
        preferences.savePreferences(context, buildProfilesIntent(preferences));
    }

    /** Makes the profile after the current one current; false when there is no other profile. */
    public static boolean switchToNextProfile(Context context) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        ArrayList profiles = preferences.getProfiles(false);
        if (profiles.size() < 2) {
            return false;
        }
        int index = indexOfProfile(preferences, preferences.getProfileOrMacName());
        UserPreferences next = (UserPreferences) profiles.get((index + 1) % profiles.size());
        applyProfile(context, preferences, next);
        return true;
    }

    /** After a profile was added: tells that profiles can be switched from the notification bar. */
    public static void showProfilesNotice(Context context) {
        UiHelper.showNotice(context, context.getString(R.string.settings_notificationbar_profile_btn_hint));
    }

    /** The view, or the nearest of its parents, that holds a profile in its tag; null if none. */
    public static View findProfileView(View view) {
        View current = view;
        while (current != null) {
            if (current.getTag() instanceof UserPreferences) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
