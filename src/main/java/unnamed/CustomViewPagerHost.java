package unnamed;

/**
 * A pager that refreshes its pages when its adapter's data changes or is invalidated
 * (DataObserver mode 4).
 */
public interface CustomViewPagerHost {
    void onDataChanged();
}
