/*
 * Runnable that stores a JSON string under key "preferencesData" in the "preferences"
 * SharedPreferences file; apply() queues the disk write without waiting for it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SavePreferencesTask
        implements Runnable {
    final Context context;
    final String json;
    final PreferenceSaver outer;

    public SavePreferencesTask(PreferenceSaver preferenceSaver, Context context, String str) {
        this.context = context;
        this.json = str;
        this.outer = preferenceSaver;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String str = this.json;
        String name = AppStateStore.deviceKey;
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences("preferences", 0).edit();
        editor.putString("preferencesData", str);
        editor.apply();
    }
}
