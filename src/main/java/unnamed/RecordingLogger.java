/*
 * Implements every level of the logging interface with the same shape: each method only packs its
 * arguments into an array and passes it to record, which appends an Invocation naming the wrapped
 * logger to the shared queue. Nothing is printed or filtered here, and the queue keeps calls in
 * the order they were made.
 */
package unnamed;

import java.util.Queue;

/**
 * Records each call of a logger that has no delegate yet into the logger's queue (the logger and
 * the call's arguments), so that they can be replayed once the delegate is set. Every level is
 * enabled, so nothing is lost.
 */
public final class RecordingLogger implements ComponentRegistration {
    public final DelegatingLogger logger;
    /**
     * Owned by the caller; adds go straight to it, so any locking between threads logging at once
     * comes from the queue implementation passed in.
     */
    public final Queue eventQueue;

    public RecordingLogger(DelegatingLogger logger, Queue eventQueue) {
        this.logger = logger;
        this.eventQueue = eventQueue;
    }

    /**
     * A new Invocation per call; it holds only the target logger and the argument array.
     */
    private void record(Object[] args) {
        Invocation invocation = new Invocation();
        invocation.target = this.logger;
        invocation.args = args;
        this.eventQueue.add(invocation);
    }

    @Override
    public String getName() {
        // Answers with the wrapped logger's name, so this recorder is known under the same name.
        return this.logger.name;
    }

    @Override
    public boolean isTraceEnabled() {
        // true for every level, so callers that check isTraceEnabled and the like still build
        // their arguments and reach the recording methods.
        return true;
    }

    @Override
    public void trace(String msg) {
        record(new Object[]{msg});
    }

    @Override
    public void trace(String format, Object arg) {
        record(new Object[]{format, arg});
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        record(new Object[]{format, arg1, arg2});
    }

    @Override
    public void trace(String format, Object... arguments) {
        // The varargs array is stored as one element, not spread: trace("a {} {} {}", 1, 2, 3)
        // records {"a {} {} {}", [1, 2, 3]}, while a call with exactly two arguments goes to the
        // overload above and records three entries.
        record(new Object[]{format, arguments});
    }

    @Override
    public void trace(String msg, Throwable t) {
        // The throwable is stored as the second entry, like the single argument of trace(format,
        // arg).
        record(new Object[]{msg, t});
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void debug(String msg) {
        record(new Object[]{msg});
    }

    @Override
    public void debug(String format, Object arg) {
        record(new Object[]{format, arg});
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        record(new Object[]{format, arg1, arg2});
    }

    @Override
    public void debug(String format, Object... arguments) {
        record(new Object[]{format, arguments});
    }

    @Override
    public void debug(String msg, Throwable t) {
        record(new Object[]{msg, t});
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void info(String msg) {
        record(new Object[]{msg});
    }

    @Override
    public void info(String format, Object arg) {
        record(new Object[]{format, arg});
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        record(new Object[]{format, arg1, arg2});
    }

    @Override
    public void info(String format, Object... arguments) {
        record(new Object[]{format, arguments});
    }

    @Override
    public void info(String msg, Throwable t) {
        record(new Object[]{msg, t});
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String msg) {
        record(new Object[]{msg});
    }

    @Override
    public void warn(String format, Object arg) {
        record(new Object[]{format, arg});
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        record(new Object[]{format, arg1, arg2});
    }

    @Override
    public void warn(String format, Object... arguments) {
        // Kept whole as in trace's varargs overload: two entries, format and array.
        record(new Object[]{format, arguments});
    }

    @Override
    public void warn(String msg, Throwable t) {
        record(new Object[]{msg, t});
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(String msg) {
        record(new Object[]{msg});
    }

    @Override
    public void error(String format, Object arg) {
        record(new Object[]{format, arg});
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        record(new Object[]{format, arg1, arg2});
    }

    @Override
    public void error(String format, Object... arguments) {
        record(new Object[]{format, arguments});
    }

    @Override
    public void error(String msg, Throwable t) {
        record(new Object[]{msg, t});
    }
}
