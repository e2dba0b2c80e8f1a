package unnamed;

/**
 * Told when the network's connected state changes (true when connected), on the main thread.
 * The image loader's request trackers listen, through ListenerBroadcaster, to restart the
 * requests that failed while offline.
 */
public interface Listener {
    void onStateChanged(boolean connected);
}
