/*
 * Wraps one int index in a BaseHolder subclass; the value is fixed at construction.
 */
package unnamed;

public final class IndexKey extends BaseHolder {
    public final int index;

    public IndexKey(int index) {
        super();
        this.index = index;
    }
}
