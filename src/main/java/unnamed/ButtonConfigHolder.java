package unnamed;

import com.mc.miband1.model.ButtonAction;

/**
 * A button action waiting for the action picked in a dialog: when the choice is confirmed the
 * action is enabled and set to action, the listener hears of the change, then onDone runs.
 */
public class ButtonConfigHolder {
    public ButtonAction buttonAction;
    public int action;
    public Listener listener;
    public Runnable onDone;

    public ButtonConfigHolder(ButtonAction buttonAction, int action, Listener listener, Runnable onDone) {
        this.buttonAction = buttonAction;
        this.action = action;
        this.listener = listener;
        this.onDone = onDone;
    }

    /**
     * Told when the held button action changed.
     */
    public interface Listener {
        void notifyChanged(ButtonAction buttonAction);
    }
}
