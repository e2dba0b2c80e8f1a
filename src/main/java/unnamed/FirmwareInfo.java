package unnamed;

/**
 * The band firmware a stop-vibrate action is built for (WriteStopVibrateAction): which way it
 * stops an alert, and its version.
 */
public interface FirmwareInfo {
    boolean isTextDisplayMode();

    boolean isAlertLevelMode();

    boolean isNewVibrationMode();

    String getFirmwareVersion();
}
