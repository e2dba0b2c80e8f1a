package unnamed;

public final class Failure extends BaseWrapper {
    /** Stored when even the failure could not be built. */
    public static final Failure EMPTY = new Failure(new Throwable("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    public Failure(Throwable th) {
        super(null);
        th.getClass();
        this.exception = th;
    }
}
