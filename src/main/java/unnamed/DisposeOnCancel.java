/*
 * Adapts a Cancelable to an error callback: any error passed to onError disposes the wrapped
 * handle.
 */
package unnamed;

public final class DisposeOnCancel implements ErrorCallback2 {
    public final Cancelable handle;

    public DisposeOnCancel(Cancelable cancelable) {
        this.handle = cancelable;
    }

    @Override
    public final void onError(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
