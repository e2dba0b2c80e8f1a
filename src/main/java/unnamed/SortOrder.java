package unnamed;

/**
 * The order in which items are sorted.
 */
public enum SortOrder {
    /**
     * Declaration order fixes ordinal() values; reordering the constants changes them.
     */
    ASCENDING,
    DESCENDING,
    UNSORTED
}
