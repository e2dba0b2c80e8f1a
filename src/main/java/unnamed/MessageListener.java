package unnamed;

/**
 * Receives an int message, such as the id of a page to open.
 */
public interface MessageListener {
    void onMessage(int value);
}
