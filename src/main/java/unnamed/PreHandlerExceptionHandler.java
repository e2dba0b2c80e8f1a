/*
 * Forwards coroutine exceptions to the platform's uncaught-exception pre-handler, on Android API
 * 26 and 27 only. The static Thread method getUncaughtExceptionPreHandler is looked up by
 * reflection once and cached in _preHandler. In that field, the handler object itself means "not
 * yet looked up" and null means "unavailable".
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractKeyedElement implements ExceptionHandler {

    /**
     * Starts as the this sentinel; after the first lookup it holds either the Method or null, so
     * reflection is never repeated.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(UiHelper.KIND_4);
    }

    @Override
    public final void handle(Throwable paramThrowable, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        // The range is 26 inclusive to 28 exclusive; on any other version the call does nothing.
        if (Build.VERSION.SDK_INT >= 26 && 28 > Build.VERSION.SDK_INT) {
            Method method1;
            Object preHandler = _preHandler;
            if (preHandler != this) {
                method1 = (Method) preHandler;
            } else {
                Method found;
                try {
                    found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked below with a null receiver, so only a public static
                    // method is accepted; anything else counts as absent.
                    if (!Modifier.isPublic(found.getModifiers()) || !Modifier.isStatic(found.getModifiers())) {
                        found = null;
                    }
                } catch (Throwable ignored) {
                    found = null;
                }
                _preHandler = found;
                method1 = found;
            }

            Object invokeReturn = null;
            if (method1 != null) {
                // Reflection errors are not caught here and reach the caller as
                // IllegalAccessException or InvocationTargetException.
                invokeReturn = method1.invoke(null, new Object[0]);
            }

            Thread.UncaughtExceptionHandler preErrorHandler = null;
            if (invokeReturn instanceof Thread.UncaughtExceptionHandler) {
                preErrorHandler = (Thread.UncaughtExceptionHandler) invokeReturn;
            }

            if (preErrorHandler != null) {
                preErrorHandler.uncaughtException(Thread.currentThread(), paramThrowable);
            }

        }
    }
}
