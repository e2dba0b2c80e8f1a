package unnamed;

import com.mc.miband1.model.ButtonAction;

/**
 * A list of button actions that one may be picked from (ClickHandler2 sets the picked one).
 * Nothing in the checkout builds one, so it holds just the current pick.
 */
public class ActionSelector {
    public ButtonAction selected;

    /** One row of the list: the action it stands for. */
    public static final class Entry {
        public final ButtonAction action;

        public Entry(ButtonAction action) {
            this.action = action;
        }
    }
}
