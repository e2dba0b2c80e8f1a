/*
 * Logger facade that forwards every logging and level-check call to whatever getDelegate returns
 * at that moment. Until a real delegate is assigned, calls go either to NopLogger or to a
 * RecordingLogger that queues them into eventQueue. hasLogMethod lets callers ask, once and
 * cached, whether the delegate's class exposes a public log(Invocation). Equality and hash depend
 * on name alone.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;

public class DelegatingLogger implements ComponentRegistration {
    public final String name;
    public final Queue eventQueue;
    /**
     * Chooses, while no delegate is set, between dropping calls and recording them.
     */
    public final boolean useNopWhenDisabled;
    /**
     * Volatile, so an assignment made on one thread is seen by logging calls on other threads.
     */
    public volatile ComponentRegistration delegate;
    /**
     * Tri-state: null means not yet checked, and TRUE or FALSE is the cached answer.
     */
    public Boolean logMethodAvailable;
    public Method logMethod;
    /**
     * Created lazily by getDelegate and reused on later calls, so every recorded event lands in
     * the same eventQueue.
     */
    public RecordingLogger fallbackLogger;

    public DelegatingLogger(String name, Queue<Invocation> eventQueue, boolean useNopWhenDisabled) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.useNopWhenDisabled = useNopWhenDisabled;
    }

    /**
     * Before a delegate is set, calls are either dropped through NopLogger or recorded into
     * eventQueue by a single RecordingLogger created on first use.
     */
    public final ComponentRegistration getDelegate() {
        if (delegate != null) {
            return delegate;
        }
        if (useNopWhenDisabled) {
            return NopLogger.INSTANCE;
        }
        // Events are recorded until a real delegate is set
        if (fallbackLogger == null) {
            fallbackLogger = new RecordingLogger(this, eventQueue);
        }
        return fallbackLogger;
    }

    public final boolean hasLogMethod() {
        if (logMethodAvailable != null) {
            return logMethodAvailable;
        }

        try {
            // Requires delegate to be non-null on the first call. The lookup runs only once, so
            // the cached answer and logMethod keep describing the delegate present at that first
            // call.
            logMethod = delegate.getClass().getMethod("log", Invocation.class);
            logMethodAvailable = Boolean.TRUE;
        }
        catch (NoSuchMethodException e) {
            logMethodAvailable = Boolean.FALSE;
        }

        return logMethodAvailable;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isTraceEnabled() {
        // Level checks also go through getDelegate, so their answer switches from the fallback to
        // the real delegate as soon as one is set.
        return getDelegate().isTraceEnabled();
    }

    @Override
    public void trace(String message) {
        getDelegate().trace(message);
    }

    @Override
    public void trace(String format, Object arg) {
        getDelegate().trace(format, arg);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        getDelegate().trace(format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object... arguments) {
        // The varargs array is handed on as one array and not re-spread.
        getDelegate().trace(format, arguments);
    }

    @Override
    public void trace(String msg, Throwable t) {
        getDelegate().trace(msg, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return getDelegate().isDebugEnabled();
    }

    @Override
    public void debug(String msg) {
        getDelegate().debug(msg);
    }

    @Override
    public void debug(String format, Object arg) {
        getDelegate().debug(format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        getDelegate().debug(format, arg1, arg2);
    }

    @Override
    public void debug(String format, Object... arguments) {
        getDelegate().debug(format, arguments);
    }

    @Override
    public void debug(String msg, Throwable t) {
        getDelegate().debug(msg, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return getDelegate().isInfoEnabled();
    }

    @Override
    public void info(String msg) {
        getDelegate().info(msg);
    }

    @Override
    public void info(String format, Object arg) {
        getDelegate().info(format, arg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        getDelegate().info(format, arg1, arg2);
    }

    @Override
    public void info(String format, Object... arguments) {
        getDelegate().info(format, arguments);
    }

    @Override
    public void info(String msg, Throwable t) {
        getDelegate().info(msg, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return getDelegate().isWarnEnabled();
    }

    @Override
    public void warn(String msg) {
        getDelegate().warn(msg);
    }

    @Override
    public void warn(String format, Object arg) {
        getDelegate().warn(format, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        getDelegate().warn(format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object... arguments) {
        getDelegate().warn(format, arguments);
    }

    @Override
    public void warn(String msg, Throwable t) {
        getDelegate().warn(msg, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return getDelegate().isErrorEnabled();
    }

    @Override
    public void error(String msg) {
        getDelegate().error(msg);
    }

    @Override
    public void error(String format, Object arg) {
        getDelegate().error(format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        getDelegate().error(format, arg1, arg2);
    }

    @Override
    public void error(String format, Object... arguments) {
        getDelegate().error(format, arguments);
    }

    @Override
    public void error(String msg, Throwable t) {
        // Like every forwarding method, this makes one call on the delegate chosen by getDelegate.
        getDelegate().error(msg, t);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals a DelegatingLogger with the
        // same name.
        if (o != null && this.getClass() == o.getClass()) {
            return this.name.equals(((DelegatingLogger)o).name);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Matches equals, which also compares name only.
        return this.name.hashCode();
    }
}
