package unnamed;

/** Holds the alert task of a notification whose sending is handed on later. */
public final class AlertTaskHolder {
    public final AlertTask alertTask;

    public AlertTaskHolder(AlertTask alertTask) {
        this.alertTask = alertTask;
    }
}
