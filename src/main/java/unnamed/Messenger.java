package unnamed;

/**
 * What the notification tabs page (MainTabsFragment3) hands on to the screen that hosts it: a
 * message of the reminders, and an action that may have to wait for the host's confirmation
 * (success runs after it, cancel when it is refused).
 */
public interface Messenger {
    void onReminderMessage(int duration, String message);

    void runWithConfirm(Runnable success, boolean skipPrompt, Runnable cancel);
}
