package unnamed;

/**
 * Called with the cause when a pending continuation is cancelled (see CompletedWithCancellation).
 */
public interface CancellationHandler extends Function1 {
    @Override
    Object invoke(Object cause);
}
