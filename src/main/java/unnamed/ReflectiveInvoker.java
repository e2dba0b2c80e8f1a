/*
 * Gson object constructor that makes each instance by invoking a reflected method on the stored
 * receiver, with the target class as the only argument. toString gives that class's name.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Method;

public final class ReflectiveInvoker implements ObjectConstructor {
  public final Method method;
  public final Object receiver;
  public final Class type;

  public ReflectiveInvoker(Method method, Object object, Class clazz) {
    this.method = method;
    this.receiver = object;
    this.type = clazz;
  }

  @Override
  public final Object construct() {
    try {
      Object[] objectArray = new Object[]{this.type};
      return this.method.invoke(this.receiver, objectArray);
    } catch (Throwable throwable) {
      // rethrow throws the caught throwable as it is, so checked exceptions pass up unwrapped.
      // This includes InvocationTargetException from invoke.
      throw rethrow(throwable);
    }
  }

  @Override
  public final String toString() {
    return this.type.getName();
  }

  // Throws the given throwable unchanged, even when it is a checked exception
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
