/*
 * Contract for running Runnable tasks, with a separate flush call.
 */
package unnamed;

public interface TaskExecutor {
    void execute(Runnable runnable);

    void flush();
}
