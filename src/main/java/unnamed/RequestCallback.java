package unnamed;

/**
 * Waits for the companion's answer on one uri (DeviceDataSyncHandler.pendingCallbacks2): accept
 * gets the answer and returns false to stay registered for the next one.
 */
public interface RequestCallback {
    boolean accept(UriRecord record);
}
