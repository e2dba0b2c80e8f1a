package unnamed;

/**
 * Collects one kind of data that the band sends during a sync. reset drops what was collected;
 * hasData tells whether enough arrived to be saved.
 */
public interface SyncListener {

    void reset();

    boolean hasData();
}
