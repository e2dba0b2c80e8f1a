/*
 * ResultHandler whose handle ignores its result and runs the supplied callback; the stored
 * preferences are not read here.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferencesCallback extends ResultHandler {
    final Runnable callbackDone;
    final UserPreferences preferences;

    public PreferencesCallback(UserPreferences preferences, Runnable runnable) {
        super();
        this.callbackDone = runnable;
        this.preferences = preferences;
    }

    @Override
    public final void handle(Object obj) {
        callbackDone.run();
    }
}
