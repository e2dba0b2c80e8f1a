package unnamed;

import org.slf4j.ILoggerFactory;

public class NoOpLoggerFactory implements ILoggerFactory {
    @Override // org.slf4j.ILoggerFactory
    public final CoroutineScopeRef2 getLogger(String name) {
        return SilentLogger.INSTANCE;
    }
}
