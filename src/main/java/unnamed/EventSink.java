package unnamed;

/**
 * Records the camera calls a session makes: each record() notes the method that called it.
 */
public interface EventSink {

    void record();
}
