/*
 * Fragment action that, when run, has its owner run action 121 with a callback holding this task
 * and the preferences; owner.super(true) makes the owner the enclosing instance of the inherited
 * inner class.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class SyncPreferencesTask extends NewFeaturesTarget.FragmentAction {
    public final UserPreferences preferences;
    public final NewFeaturesTarget owner;

    public SyncPreferencesTask(NewFeaturesTarget owner, UserPreferences preferences) {
        owner.super(true);
        this.preferences = preferences;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActionCallback callback = new ActionCallback(8, this, preferences);
        this.owner.runAction(121, callback);
    }
}
