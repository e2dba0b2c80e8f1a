/*
 * Singleton consumer that discards every string, rejecting only null.
 */
package unnamed;

public final class NoOpStringHandler extends StringConsumer {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    @Override
    public final void accept(String s) {
        s.getClass();
    }
}
