package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.model.UserPreferences;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * The file step of UserPreferences.savePreferences: writes the settings as Gson JSON to
 * UserPreferences.FILE_NAME in the app's files folder, the first place UserPreferences.load reads
 * them from. The JSON is built first, so a settings object that fails to serialize leaves the
 * previous file as it was.
 */
public final class PreferencesUpdater implements Runnable {

    public final UserPreferences preferences;
    public final Context context;

    /**
     * The profile flag and the broadcast intent are the save's own business (the profile list is
     * already part of the settings, and the broadcast is sent by savePreferences); the file step
     * needs neither.
     */
    public PreferencesUpdater(UserPreferences preferences, boolean profileAdded, Intent fromBroadcast, Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public final void run() {
        String json;
        // The shared instance is also changed by the screens, so the snapshot is taken under its
        // lock.
        synchronized (preferences) {
            json = UserPreferences.createGson().toJson(preferences);
        }
        try (FileOutputStream stream = context.openFileOutput(UserPreferences.FILE_NAME, Context.MODE_PRIVATE);
             OutputStreamWriter writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8)) {
            writer.write(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
