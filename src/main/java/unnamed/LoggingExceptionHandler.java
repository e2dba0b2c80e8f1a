/*
 * Acts as a coroutine exception handler element that logs uncaught exceptions through an slf4j
 * logger. Lookup, removal, folding and combining are delegated to BlockTableL helpers, with this
 * element filed under UiHelper.exceptionHandlerKey.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class LoggingExceptionHandler implements ExceptionHandler {

    public final ValueSupplier source;

    @Override
    public ContextElement2 findElement(ContextKey key) {
        key.getClass();
        return BlockTableL.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return UiHelper.exceptionHandlerKey;
    }

    @Override
    public CoroutineContext withoutElement(ContextKey key) {
        key.getClass();
        return BlockTableL.minusKey(this, key);
    }

    @Override
    public Object foldElements(Object obj, FoldOperation foldOperation) {
        foldOperation.getClass();
        return BlockTableL.fold(this, obj, foldOperation);
    }

    @Override
    public void handle(Throwable exception, CoroutineContext context) {
        context.getClass();
        exception.getClass();
        // Cancellation and I/O failures are dropped without logging; anything else is logged.
        if (exception instanceof CancellationException) {
            return;
        }
        if (exception instanceof IOException) {
            return;
        }
        // The logger is fetched from the supplier on every call rather than held.
        ErrorLogger.logException((org.slf4j.Logger) this.source.getValue2(), exception);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return BlockTableL.plus(context, this);
    }

    public LoggingExceptionHandler(org.slf4j.Logger scope) {
        // Wraps the logger in an Initializer so both constructors share the supplier path.
        this(new Initializer(scope, 7));
    }

    public LoggingExceptionHandler(ValueSupplier supplier) {
        supplier.getClass();
        this.source = supplier;
    }
}
