/*
 * A NewFeaturesTarget fragment action that, when executed, asks its host to run action 101 with an
 * ActionCallback of code 10 that carries this task and the given preferences.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferencesSaveTask extends NewFeaturesTarget.FragmentAction {
    public final UserPreferences preferences;
    public final NewFeaturesTarget host;

    public PreferencesSaveTask(NewFeaturesTarget host, UserPreferences preferences) {
        // A qualified super call: the inner FragmentAction is created with host as its enclosing
        // instance and true as its constructor flag.
        host.super(true);
        this.preferences = preferences;
        this.host = host;
    }

    @Override
    public final void execute() {
        NewFeaturesTarget host = this.host;
        UserPreferences pref = this.preferences;

        ActionCallback callback = new ActionCallback(10, this, pref);

        host.runAction(101, callback);
    }
}
