package unnamed;

import kotlin.reflect.KClass;

/**
 * The full reflection factory that ImplLoader loads in place of the plain ClassRef when it is
 * present. classFor gives a ReflectedClass, whose properties FieldAccessor reads; the other
 * class and package objects are ClassRef's.
 */
public class ClassRefImpl extends ClassRef {
    @Override
    public KClass classFor(Class javaClass) {
        return new ReflectedClass(javaClass);
    }
}
