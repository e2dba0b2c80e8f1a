package unnamed;

/** The type names that the notification data classes report through TypedParcelable. */
public final class DataTypes {
    public static final String NOTIFICATION_DATA = "NotificationData";
    public static final String STYLE_DATA = "StyleData";
    public static final String WEARABLE_EXTRAS_DATA = "WearableExtrasData";
    public static final String ACTION_DATA = "ActionData";
    public static final String REMOTE_INPUT_DATA = "RemoteInputData";
    public static final String STATUS_BAR_NOTIFICATION_DATA = "StatusBarNotificationData";

    private DataTypes() {
    }
}
