/*
 * Base class for coroutine dispatchers that are backed by a closeable Executor, which subclasses
 * supply. The companion is built once at class load and passes CoroutineDispatcher.KEY and
 * DispatcherCastFunction.INSTANCE to DelegateWrapper.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExecutorDispatcher extends CoroutineDispatcher implements Closeable {

    public abstract Executor getExecutor();

    static {
        new Companion(null);
    }

    public static final class Companion
        extends DelegateWrapper {

        public Companion(DefaultConstructorMarker marker) {
            super(CoroutineDispatcher.KEY, DispatcherCastFunction.INSTANCE);
        }
    }
}
