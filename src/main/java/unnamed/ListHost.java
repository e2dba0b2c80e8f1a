package unnamed;

/**
 * A list that rebuilds its rows when its adapter's data changes (DataObserver mode 3).
 */
public interface ListHost {
    void onDataChanged();
}
