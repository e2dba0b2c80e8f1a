/*
 * Holder that carries only an integer code fixed at construction.
 */
package unnamed;

public final class IndexedError extends BaseHolder {
    public final int code;

    public IndexedError(int i) {
        this.code = i;
    }
}
