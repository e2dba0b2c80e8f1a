package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends BaseDispatcher implements Closeable {

    public abstract Executor getExecutor();

    static {
        new Companion(null);
    }

    public static final class Companion
        extends DelegateWrapper {

        public Companion(ConstructorMarker marker) {
            super(BaseDispatcher.Key, DispatcherCastFunction.INSTANCE);
        }
    }
}
