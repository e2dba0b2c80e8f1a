package unnamed;

// An error whose text MultiSupplier kind 11 formats on demand (a kind that nothing creates in the checkout); plain: it holds the error.
public final class ErrorHolder {
    public final Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}
