package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * A fragment action that adds the Alexa routine button action (114, the type that
 * ButtonSettingsFragment opens AlexaRoutineActivity for) and opens its settings screen through
 * ActionCallback kind 9.
 */
public final class AlexaPreferencesTask extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget owner;
    public final UserPreferences preferences;

    public AlexaPreferencesTask(NewFeaturesTarget owner, UserPreferences preferences) {
        owner.super(true);
        this.owner = owner;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        this.owner.runAction(114, new ActionCallback(9, this, this.preferences));
    }
}
