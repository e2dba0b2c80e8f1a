/*
 * Manages the saved profiles kept inside a UserPreferences object and switches the live settings
 * between them. Each profile is a UserPreferences snapshot in getProfiles(true), found by
 * comparing getProfileOrMacName values. Edits to the list (add, copy, rename, reorder, remove,
 * relabel) end by saving the current preferences with an Intent from buildProfilesIntent, which
 * holds every profile as Base64 JSON. Applying or syncing a profile follows a fixed order:
 * copySettings moves shared state into the target, the target is round-tripped through Gson and
 * loadFromStream, the current profile list is put onto the reloaded object, and the result is
 * saved or installed and sent to BaseService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.tasker.TaskerComponentToggler;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

public class ProfileApplier {
    private static final String TAG = "zh5";
    /**
     * Compared against found indexes, so a value above it means a match past the first slot.
     */
    public static final int FIRST_INDEX = 0;

    /**
     * Makes targetPrefs the live settings while keeping the current profile list, then saves
     * through a DeviceBroadcaster that is told whether the device MAC changed.
     */
    public static void applyProfile(Context context, UserPreferences currentPrefs, UserPreferences targetPrefs) {
        // Decides the extra work done only when the target profile belongs to another device: the
        // tracking event and pause here, and the watchface and Tasker resets after saving.
        boolean macChanged = !currentPrefs.getMiBandMAC().equals(targetPrefs.getMiBandMAC());

        if (macChanged) {
            AppUtils2.trackEvent(context, "2ca92a35-8a87-44df-9557-079a0860d60d");
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
        }

        // Raised for the span of the apply and lowered again as the last step of the method.
        ApplicationMC.sessionFlagI = true;

        // Must run before the target is serialized below, or the carried-over values would be
        // missing from the JSON that gets reloaded.
        copySettings(currentPrefs, targetPrefs);
        // The list is taken from the current preferences because the reloaded target brings its
        // own list, which is emptied and refilled with this one.
        ArrayList<UserPreferences> savedProfiles = currentPrefs.getProfiles(true);
        // Serializing and reloading builds a new object from the target's data instead of saving
        // targetPrefs itself.
        UserPreferences merged = UserPreferences.loadFromStream(context,
                new ByteArrayInputStream(new Gson().toJson(targetPrefs).getBytes()));
        merged.getProfiles(true).clear();
        merged.getProfiles(true).addAll(savedProfiles);
        // The profile extras come from currentPrefs, so the saved list is the one taken before the
        // merge.
        merged.savePreferences(context, buildProfilesIntent(currentPrefs), new DeviceBroadcaster(context, macChanged));

        if (macChanged) {
            // Both watchface values are cleared together, only when the MAC differs, because they
            // were gathered for the previous device.
            WatchfaceHelper.watchfaceList = null;
            WatchfaceHelper.lastRequestTime = 0;
            TaskerComponentToggler.companion.getClass();
            TaskerComponentToggler.Companion companion = (TaskerComponentToggler.Companion) null;
            // Failures while updating the Tasker components are ignored
            try {
                companion.applyComponentStates(context);
            } catch (Exception ignored) {
            }
        }

        ApplicationMC.sessionFlagI = false;
    }

    /**
     * Performs the same copy, reload and list merge as applyProfile, but installs the result with
     * setInstance instead of saving it, then sends the serialized target and the profile list to
     * BaseService.
     */
    public static void syncProfileToService(Context context, UserPreferences currentPrefs, UserPreferences targetPrefs) {
        copySettings(currentPrefs, targetPrefs);
        ArrayList<UserPreferences> savedProfiles = currentPrefs.getProfiles(true);
        // One byte array serves both the reload and the intent extra, so the service receives
        // exactly the JSON that was reloaded here.
        byte[] serializedTarget = new Gson().toJson(targetPrefs).getBytes();
        UserPreferences merged = UserPreferences.loadFromStream(context,
                new ByteArrayInputStream(serializedTarget));
        merged.getProfiles(true).clear();
        merged.getProfiles(true).addAll(savedProfiles);

        UserPreferences.setInstance(merged);

        // Copies the profiles in list order into an array for the intent extra.
        UserPreferences[] profileArray = new UserPreferences[savedProfiles.size()];
        int i = 0;
        for (UserPreferences p : savedProfiles) {
            profileArray[i] = p;
            i++;
        }

        Intent intent = AppUtils2.createIntent(AppStrings.stringSeven);
        intent.putExtra("type", "0b01eb50-5c35-4661-af00-76d5b6ad7ed8");
        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", serializedTarget);
        intent.putExtra("83d98d51-ecc2-443b-8371-6304bdbf5065", profileArray);
        BaseService.dispatchIntent(context, intent);

        TaskerComponentToggler.companion.getClass();
        TaskerComponentToggler.Companion companion = (TaskerComponentToggler.Companion) null;
        try {
            companion.applyComponentStates(context);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns a deep copy of a profile with an empty profile list, so a snapshot never holds a
     * nested list. A non-null cachedJson is parsed instead of serializing source, so it must be
     * UserPreferences JSON, and source is then ignored.
     */
    public static UserPreferences copyProfile(UserPreferences source, String cachedJson) {
        System.currentTimeMillis();

        String json;
        if (cachedJson == null) {
            System.currentTimeMillis();
            json = UserPreferences.createGson().toJson(source);
        } else {
            json = cachedJson;
        }

        // createGson is used on both sides, so writing and reading use the same Gson setup.
        UserPreferences copy = UserPreferences.createGson().fromJson(json, UserPreferences.class);
        copy.getProfiles(true).clear();
        return copy;
    }

    /**
     * Puts each profile into its own extra, a key ending in _0, _1, and so on, plus a count extra.
     * Three profiles give suffixes _0 to _2 and a count of 3. A null or empty list gives a count
     * of 0 and no profile extras.
     */
    public static Intent buildProfilesIntent(UserPreferences source) {
        Intent intent = new Intent();
        ArrayList<UserPreferences> profiles = source.getProfiles(true);
        Gson gson = new Gson();
        int count = 0;
        int index;
        if (profiles != null) {
            index = profiles.size();
        } else {
            index = 0;
        }


        if (index > 0) {
            for (UserPreferences prof : profiles) {
                // Clearing the cache changes the stored profile itself, not a copy, and keeps that
                // cache out of the JSON.
                prof.setProfileCache(null);
                intent.putExtra("83269f53-c48a-4b36-af93-4f58e48c1ad5_" + count,
                        AppUtils2.toBase64(gson.toJson(prof)));
                count++;
            }
        }

        intent.putExtra("2c3b692d-7cf0-48a2-b15f-9820d7c9150d", index);
        return intent;
    }

    /**
     * Removes the stored snapshot that matches the target and saves, adding an extra that says
     * whether the removed profile is the active one. When no snapshot matches, nothing is removed
     * but the save still runs.
     */
    public static void removeProfile(Context context, UserPreferences currentPrefs, UserPreferences targetPrefs) {
        String targetUuid = targetPrefs.getProfileOrMacName();
        boolean isCurrentProfile = currentPrefs.getProfileOrMacName().equals(targetUuid);
        int index = indexOfProfile(currentPrefs, targetPrefs.getProfileOrMacName());
        if (index > -1) {
            currentPrefs.getProfiles(true).remove(index);
        }

        Intent intent = buildProfilesIntent(currentPrefs);
        intent.putExtra("e518cd27-c2cc-4026-8956-c90b31debb10", isCurrentProfile);
        currentPrefs.savePreferences(context, intent);
    }

    /**
     * Appends a copy of sourcePrefs under newName and saves. Nothing checks whether a profile with
     * that name already exists.
     */
    public static void addProfileCopy(Context context, UserPreferences currentPrefs, UserPreferences sourcePrefs, String newName) {
        UserPreferences newProf = copyProfile(sourcePrefs, null);
        newProf.setProfileName(newName);

        currentPrefs.getProfiles(true).add(newProf);

        currentPrefs.savePreferences(context, buildProfilesIntent(currentPrefs));
    }

    /**
     * Returns the stored snapshot whose name matches the live settings, or sourcePrefs itself when
     * there is no match.
     */
    public static UserPreferences getCurrentProfile(UserPreferences sourcePrefs) {
        UserPreferences result = sourcePrefs;
        String currentName = sourcePrefs.getProfileOrMacName();
        int index = indexOfProfile(sourcePrefs, currentName);
        if (index >= 0) {
            result = (UserPreferences) sourcePrefs.getProfiles(false).get(index);
        }
        return result;
    }

    /**
     * Walks up the view tree until it reaches a view whose tag is a UserPreferences. Returns null
     * for a null view or when a parent is not a View.
     */
    public static View findProfileView(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag instanceof UserPreferences) {
            return view;
        }
        if (!(view.getParent() instanceof View)) {
            return null;
        }
        return findProfileView((View) view.getParent());
    }

    /**
     * Scans in order and returns the first match. With names [A, B, C], asking for B gives 1, and
     * an unknown name gives -1.
     */
    public static int indexOfProfile(UserPreferences sourcePrefs, String name) {
        int idx = 0;
        ArrayList<UserPreferences> profiles = sourcePrefs.getProfiles(true);
        for (UserPreferences p : profiles) {
            if (p.getProfileOrMacName().equals(name)) {
                return idx;
            }
            idx++;
        }
        return -1;
    }

    /**
     * Swaps the target with the next profile and saves. In a list of 3, index 1 swaps with 2,
     * while index 2 is last and stays put, though the save still runs.
     */
    public static void moveProfileDown(Context context, UserPreferences currentPrefs, UserPreferences targetPrefs) {
        int index = indexOfProfile(currentPrefs, targetPrefs.getProfileOrMacName());
        if (index < currentPrefs.getProfiles(true).size() - 1) {
            Collections.swap(currentPrefs.getProfiles(true), index, index + 1);
        }
        currentPrefs.savePreferences(context, buildProfilesIntent(currentPrefs));
    }

    /**
     * Shows a notice about the profiles notification button while that option is off, at most
     * once, since the stored flag is set to true before the dialog is built.
     */
    public static void showProfilesNotice(Context context) {
        boolean showNotice;
        UserPreferences globalPrefs = UserPreferences.getInstance(context);
        showNotice = true;

        boolean featureEnabled;
        UserPreferences userPref = globalPrefs;
        featureEnabled = userPref.isNotificationButtonProfiles();

        boolean local0;
        local0 = false;
        if (!featureEnabled) {
            boolean msgI;
            PreferenceStore prefs = PreferenceStore.instance;
            prefs.getClass();
            msgI = PreferenceStore.getBoolean(context, "63e5400e-da0d-4569-b69c-5647a68acdcb", local0);
            if (!msgI) {
                PreferenceStore.putBoolean(context, "63e5400e-da0d-4569-b69c-5647a68acdcb", showNotice);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle((int) R.string.notice_alert_title);
                builder.setMessage((int) R.string.settings_notificationbar_profile_btn_hint);
                builder.setIcon(R.drawable.notif_btn_profiles_grey);
                // Not cancelable, so the dialog closes only through its yes or no button.
                builder.setCancelable(local0);
                builder.setNegativeButton(android.R.string.no, new DialogClickHandler(21));
                builder.setPositiveButton(android.R.string.yes, new ResetConfirmListener(context));
                builder.show();
            }
        }
    }

    // Carries settings from the current profile over to the target profile
    public static void copySettings(UserPreferences current, UserPreferences target) {
        // The notification-button flag always carries over. The sync fields below carry over only
        // when both sides have sync state with the same device type and version.
        target.setNotificationButtonProfiles(current.isNotificationButtonProfiles());

        if (current.hasSyncState() &&
                target.hasSyncState() &&
                current.getSyncDeviceType() == target.getSyncDeviceType() &&
                current.getSyncDeviceVersion() == target.getSyncDeviceVersion()) {
            target.setSyncCounter(current.getSyncCounter());
            target.setSyncTimestamp(current.getSyncTimestamp());
            target.setSyncOffset(current.getSyncOffset());
            target.setSyncSequence(current.getSyncSequence());
            target.setSyncPosition(current.getSyncPosition());
            target.setSyncSession(current.getSyncSession());
            target.setSyncChecksum(current.getSyncChecksum());
        }

    }

    /**
     * Renames the matching stored snapshot. When it is the active profile, the live settings are
     * renamed too so both names stay the same.
     */
    public static void renameProfile(Context context, UserPreferences currentPrefs, UserPreferences targetPrefs, String newLabel) {
        String targetUuid = targetPrefs.getProfileOrMacName();
        boolean isCurrentProfile = currentPrefs.getProfileOrMacName().equals(targetUuid);

        int index = indexOfProfile(currentPrefs, targetPrefs.getProfileOrMacName());
        if (index > -1) {
            ((UserPreferences) currentPrefs.getProfiles(true).get(index)).setProfileName(newLabel);
        }

        if (isCurrentProfile) {
            currentPrefs.setProfileName(newLabel);
        }

        Intent intent = buildProfilesIntent(currentPrefs);
        currentPrefs.savePreferences(context, intent);
    }

    /**
     * Inserts or updates a snapshot of sourcePrefs in its own list: a match is replaced in place,
     * otherwise one is appended. Does nothing when the MAC is empty, and does not save.
     */
    public static void saveProfile(UserPreferences sourcePrefs, String cachedJson) {
        String macAddr = sourcePrefs.getMiBandMAC();
        if (TextUtils.isEmpty(macAddr)) {
            return;
        }

        int targetIndex = indexOfProfile(sourcePrefs, sourcePrefs.getProfileOrMacName());
        if (targetIndex == -1) {
            String mac = sourcePrefs.getMiBandMAC();
            boolean hasMac = !TextUtils.isEmpty(mac);
            if (hasMac) {
                sourcePrefs.getProfiles(true).add(copyProfile(sourcePrefs, cachedJson));
            }
        } else {
            int listSize = sourcePrefs.getProfiles(true).size();
            if (targetIndex < listSize) {
                sourcePrefs.getProfiles(true).set(targetIndex, copyProfile(sourcePrefs, cachedJson));
            }
        }
    }

    /**
     * Replaces the target's snapshot with a copy of the current settings while keeping the
     * target's name. With no match, the list is unchanged but still saved.
     */
    public static void replaceProfile(Context context, UserPreferences currentPrefs, UserPreferences targetPrefs) {
        UserPreferences clone = copyProfile(currentPrefs, null);
        clone.setProfileName(targetPrefs.getProfileName());
        int index = indexOfProfile(currentPrefs, targetPrefs.getProfileOrMacName());
        if (index > -1) {
            currentPrefs.getProfiles(true).set(index, clone);
        }

        currentPrefs.savePreferences(context, buildProfilesIntent(currentPrefs));
    }

    /**
     * An empty label is stored as null. The live settings get the label when targetUuid names the
     * active profile, and so may the matching snapshot.
     */
    public static void setProfileLabel(Context context, UserPreferences currentPrefs, String targetUuid, String label) {
        if (TextUtils.isEmpty(label)) {
            label = null;
        }

        if (currentPrefs.getProfileOrMacName().equals(targetUuid)) {
            currentPrefs.setProfileIconUrl(label);
        }

        int index = indexOfProfile(currentPrefs, targetUuid);
        if (index > FIRST_INDEX) {
            currentPrefs.getProfiles(false).get(index).setProfileIconUrl(label);
        }

        currentPrefs.savePreferences(context, buildProfilesIntent(currentPrefs));
    }

    /**
     * Switches to the profile that comes after the active one among profiles for the same MAC,
     * wrapping around to the start. Returns false when there is no other such profile or encoding
     * fails.
     */
    public static boolean switchToNextProfile(Context context) {
        UserPreferences userPrefs = UserPreferences.getInstance(context);
        String currentUuid = userPrefs.getProfileOrMacName();

        UserPreferences globalPrefs = UserPreferences.getInstance(context);
        // Filtering works on a copy, so the stored list keeps its profiles for other devices.
        ArrayList<UserPreferences> allProfiles = new ArrayList<>(globalPrefs.getProfiles(true));

        ArrayList<UserPreferences> otherMacProfiles = new ArrayList<>();
        for (UserPreferences prof : allProfiles) {
            String currentMac = globalPrefs.getMiBandMAC();
            String profMac = prof.getMiBandMAC();
            if (!currentMac.equals(profMac)) {
                otherMacProfiles.add(prof);
            }
        }
        // Only profiles whose MAC equals the live MAC remain.
        allProfiles.removeAll(otherMacProfiles);

        int currentIndex = -1;
        int idx = 0;
        for (UserPreferences prof : allProfiles) {
            String profUuid = prof.getProfileOrMacName();
            if (profUuid.equals(currentUuid)) {
                currentIndex = idx;
            }
            idx++;
        }


        ArrayList<UserPreferences> reorderedList = allProfiles;

        // Rotate the list so that the current profile comes first
        if (currentIndex > FIRST_INDEX) {
            ArrayList<UserPreferences> rotated = new ArrayList<>();
            int i = currentIndex;
            while (i < allProfiles.size()) {
                rotated.add(allProfiles.get(i));
                i++;
            }
            i = 0;
            while (i < currentIndex) {
                rotated.add(allProfiles.get(i));
                i++;
            }
            reorderedList = rotated;
        }

        UserPreferences nextProfile = null;
        // When the active profile is not found, currentIndex stays -1, nothing is rotated, and the
        // entry at index 1 is taken as it stands.
        if (reorderedList.size() > 1) {
            nextProfile = reorderedList.get(1);
        }

        if (nextProfile != null) {
            copySettings(userPrefs, nextProfile);
            ArrayList<UserPreferences> savedProfiles = userPrefs.getProfiles(true);

            byte[] serializedBytes;
            try {
                // The charset is given by name, so the checked exception must be handled. In that
                // case nothing is installed or sent.
                serializedBytes = new Gson().toJson(nextProfile)
                        .getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return false;
            }

            UserPreferences merged = UserPreferences.loadFromStream(context,
                    new ByteArrayInputStream(serializedBytes));
            merged.getProfiles(true).clear();
            merged.getProfiles(true).addAll(savedProfiles);
            // From here the steps match syncProfileToService: install, build the array, send the
            // intent and then track the switch.
            UserPreferences.setInstance(merged);

            int profileCount = savedProfiles.size();
            UserPreferences[] profileArray = new UserPreferences[profileCount];
            int j = 0;
            for (UserPreferences elem : savedProfiles) {
                profileArray[j] = elem;
                j++;
            }

            Intent intent = AppUtils2.createIntent(AppStrings.stringSeven);
            intent.putExtra("type", "0b01eb50-5c35-4661-af00-76d5b6ad7ed8");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", serializedBytes);
            intent.putExtra("83d98d51-ecc2-443b-8371-6304bdbf5065", profileArray);
            BaseService.dispatchIntent(context, intent);

            AppUtils2.trackEvent(context, "1abd2224-65f9-4c5d-a6df-d72acc4b493c");

            return true;
        }

        return false;
    }

    /**
     * True when no stored profile has the given name.
     */
    public static boolean isProfileMissing(UserPreferences sourcePrefs, String targetUuid) {
        int index = indexOfProfile(sourcePrefs, targetUuid);
        return index == -1;
    }

}
