package unnamed;

/**
 * The notification subscription of one characteristic in the request handler
 * (no.nordicsemi.android.ble.g): the listener that gets each value the device notifies.
 */
public final class NotificationHandler {
    public CharacteristicListener listener;
}
