package unnamed;

import com.mc.miband1.model.ButtonAction;

/**
 * Hears the help steps of the button and notification guides: a chosen button action, and the
 * end of a guide.
 */
public interface HelpActionListener {
    void onSleepAction(ButtonAction buttonAction);

    void onFinished();
}
