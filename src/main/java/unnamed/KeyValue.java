package unnamed;

/**
 * An entry of a choice list: the stored key and the value shown for it.
 */
public interface KeyValue {
    String getKey();

    String getValue();
}
