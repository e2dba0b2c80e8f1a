package unnamed;

import com.mc.miband1.ui.settings.SettingsActivity;

// Holder of the settings screen whose progress dialog ResultCallbackReceiver closes after a database compaction; nothing in the checkout creates one, so it only holds the screen it is given.
public class DialogOwner {
    public final Parent parent;

    public DialogOwner(SettingsActivity activity) {
        this.parent = new Parent(activity);
    }

    /** The screen that shows the progress dialog. */
    public static class Parent {
        public final SettingsActivity activity;

        public Parent(SettingsActivity activity) {
            this.activity = activity;
        }
    }
}
