/*
 * Chooses a linked entry's neighbour by mode. In mode 0, primary is the after link and secondary
 * is the before link, and any other mode swaps them. The constructor takes tail before head and
 * stores both in the inherited fields.
 */
package unnamed;

public final class PrimarySecondarySelector extends SelectorBase {
    public final int mode;

    public PrimarySecondarySelector(LinkedEntry tail, LinkedEntry head, int i) {
        this.mode = i;
        this.head = head;
        this.tail = tail;
    }

    @Override
    public final LinkedEntry selectPrimary(LinkedEntry linkedEntry) {
        switch (this.mode) {
            case 0:
                return linkedEntry.after;
            default:
                return linkedEntry.before;
        }
    }

    @Override
    public final LinkedEntry selectSecondary(LinkedEntry linkedEntry) {
        switch (this.mode) {
            case 0:
                return linkedEntry.before;
            default:
                return linkedEntry.after;
        }
    }
}
