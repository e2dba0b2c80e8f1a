package unnamed;

import com.mc.miband1.model.ButtonAction;

/**
 * Told when a sign-in is cancelled, and asked to open the Home Assistant settings of a button
 * action.
 */
public interface SessionCallback {
    void onCancel();

    void startHomeAssistant(ButtonAction buttonAction);
}
