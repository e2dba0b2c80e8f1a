package unnamed;

// The list that DeferredActionTask kind 23 ends a scroll of; nothing creates that kind, so it only names the two steps.
public interface ScrollableListView {
    void setScrollState(int state);

    void finishScroll();
}
