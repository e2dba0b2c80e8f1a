package unnamed;

import com.mc.miband1.model.ButtonAction;

/**
 * Events of the settings screens that ActionCallback answers: a band button action that was just
 * added and whose own settings screen should open (NewFeaturesTarget.runAction), and a duration
 * picked as hours, minutes and seconds (the workout assistant's timers).
 */
public interface UiEventListener {
    void openAction(ButtonAction buttonAction);

    void onTimeChanged(int hours, int minutes, int seconds);
}
