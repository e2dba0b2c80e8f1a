package unnamed;

public final class ExceptionThrower implements Transformer2 {
    @Override
    public final Object apply(WrappedIOException3 error) {
        try {
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
