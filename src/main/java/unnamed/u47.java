package unnamed;

/**
 * Runs tasks on the main thread; MainThreadPoster posts them through the main looper.
 */
public abstract class u47 {

    public abstract void post(Runnable run);
}
