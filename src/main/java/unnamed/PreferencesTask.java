/*
 * A fragment action built with true. When run, it asks the owning target to run action 123 with a
 * callback that carries these preferences.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferencesTask extends NewFeaturesTarget.FragmentAction {

    public final NewFeaturesTarget owner;

    public final UserPreferences preferences;

    public PreferencesTask(NewFeaturesTarget target, UserPreferences userPreferences) {
        target.super(true);
        this.preferences = userPreferences;
        this.owner = target;
    }

    @Override
    public final void run() {
        this.owner.runAction(123, new ActionCallback(7, this, this.preferences));
    }
}
