package unnamed;

/**
 * Hears each new value of an observed live value.
 */
public interface ObserverSink {
    void onResult(Object value);
}
