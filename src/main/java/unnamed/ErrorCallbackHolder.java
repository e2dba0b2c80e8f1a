package unnamed;

/**
 * The camera error callback that ImageRequestManager is given, held with the kind its maker
 * names (0). Nothing in the checkout reads it back or calls it through this holder, so it only
 * holds the callback.
 */
public final class ErrorCallbackHolder {
    public final int kind;
    public final Function1 callback;

    public ErrorCallbackHolder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
