package unnamed;

/**
 * The single instance that the alarm branch of NotificationProcessor loads before it forwards a
 * clock app's alarm to the band. It holds no state of its own.
 */
public final class AlarmHelper {
    public static final AlarmHelper INSTANCE = new AlarmHelper();

    private AlarmHelper() {
    }
}
