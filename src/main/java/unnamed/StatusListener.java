package unnamed;

/**
 * Told a status code: the status of a band request (BLEManager.handleRequestStatus waits for the
 * band's answer when one is given) or a reporter's status (ContextRunnable kind 2).
 */
public interface StatusListener {
    void onStatus(int status);
}
