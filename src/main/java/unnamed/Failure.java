package unnamed;

public final class Failure extends BaseWrapper {
    public final Throwable exception;

    public Failure(Throwable th) {
        super(null);
        th.getClass();
        this.exception = th;
    }
}
