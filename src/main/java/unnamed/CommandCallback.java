package unnamed;

/**
 * What DispatchTask runs after a band data packet (sleep or SpO2) was processed without an
 * exception.
 */
public interface CommandCallback {

    void run();
}
