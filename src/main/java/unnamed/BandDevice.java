package unnamed;

/**
 * The band a vibrate action is built for (WriteVibrateAction): whether it speaks the new protocol
 * or takes the simple vibrate command, and its firmware version.
 */
public interface BandDevice {
    boolean isNewProtocol();

    boolean usesSimpleVibrate();

    String getFirmwareVersion();
}
