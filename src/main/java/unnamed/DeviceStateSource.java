package unnamed;

/**
 * A device state that can be started; TaskDispatcher2's inert device adapter is one.
 */
public interface DeviceStateSource {
    void start();
}
