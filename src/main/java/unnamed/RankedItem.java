/*
 * Immutable item ordered first by rank, with sequence breaking ties.
 */
package unnamed;

public final class RankedItem implements Comparable<RankedItem> {
    public final int rank;
    public final int sequence;
    public final String key;
    public final String label;

    public RankedItem(final int rank, final int sequence, final String key, final String label) {
        super();
        // getClass() throws NullPointerException for a null key or label.
        key.getClass();
        label.getClass();
        this.rank = rank;
        this.sequence = sequence;
        this.key = key;
        this.label = label;
    }

    @Override
    public final int compareTo(final RankedItem rankedItem) {
        rankedItem.getClass();
        // For example, rank 2 against rank 5 gives -3, so this item sorts first; with equal ranks,
        // sequence 1 against 4 gives -3.
        final int n = this.rank - rankedItem.rank;
        if (n == 0) {
            return this.sequence - rankedItem.sequence;
        }
        return n;
    }
}
