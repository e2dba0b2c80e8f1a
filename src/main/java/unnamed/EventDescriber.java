package unnamed;

/**
 * A BLE event that describes itself for the log; the text is built only when a log line is
 * written.
 */
public interface EventDescriber {

    String describe();
}
