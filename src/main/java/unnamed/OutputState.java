package unnamed;

import java.io.InterruptedIOException;

/**
 * The time limits of a stream's operations: a timeout for each wait and a deadline for the
 * whole work. NONE has neither and never stops the work.
 */
public class OutputState {
    public static final OutputState NONE = new TimeoutPolicy();

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutMillis;

    /**
     * The longest wait of one operation, in milliseconds; 0 waits without limit.
     */
    public OutputState setTimeout(long duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0: " + duration);
        }
        this.timeoutMillis = duration;
        return this;
    }

    /**
     * The System.nanoTime() by which the whole work must end.
     */
    public OutputState setDeadline(long deadline) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadline;
        return this;
    }

    /**
     * Throws when the thread was interrupted or the deadline has passed.
     */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
