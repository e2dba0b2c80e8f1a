package unnamed;

/**
 * Callback that receives an error; ErrorForwarder is its one subclass.
 */
public abstract class ThrowableCallback {
    public abstract void onError(Throwable error);
}
