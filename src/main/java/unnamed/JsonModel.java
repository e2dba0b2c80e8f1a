package unnamed;

/**
 * A model that the store saves as one row. getId is the row's key, getIdUpdate the key that the
 * row was stored under (cleared by clearIdUpdate), and skipRushId tells the store not to merge
 * the record with a stored row of the same key.
 */
public interface JsonModel {

    void clearIdUpdate();

    String getId();

    String getIdUpdate();

    boolean skipRushId();
}
