/*
 * Wraps a LinkedNode and renders it as Removed[node] in toString.
 */
package unnamed;

public final class RemovedItem {
    public final LinkedNode item;

    public RemovedItem(LinkedNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
