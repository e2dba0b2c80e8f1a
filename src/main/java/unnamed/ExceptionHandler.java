/*
 * Context element that receives a throwable together with the coroutine context it belongs to.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends ContextElement2 {
    void handle(Throwable th, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;
}
