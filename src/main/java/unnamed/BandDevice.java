package unnamed;

/**
 * The band a vibrate or call action is built for (WriteVibrateAction, IncomingCallV2Action):
 * whether it speaks the new protocol, takes the simple vibrate command or the second call alert,
 * and its firmware version.
 */
public interface BandDevice {
    boolean isNewProtocol();

    boolean usesSimpleVibrate();

    String getFirmwareVersion();

    boolean isCallAlertV2();
}
