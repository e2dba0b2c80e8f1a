/*
 * Runs execute and discards any Throwable it throws, errors included.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Throwable ignored) {
        }
    }
}
