package unnamed;

/**
 * Marks the activities that can host the alarms list.
 */
public interface AlarmsHost {

    /**
     * Tells the user that the option needs the pro version (BaseActivity.dismiss,
     * ProgressDialog2.dismiss).
     */
    void dismiss();

    /** Shows a message (the loading notice) in the host's progress view. */
    void showMessage(String message);
}
