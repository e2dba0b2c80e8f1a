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
}
