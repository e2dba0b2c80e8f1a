package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A property of a class as ReflectedClass reads it: the Java field, and its getter when the class
 * has one. get reads the value through the getter, else from the field; a private one must be
 * made accessible first (FieldAccessor does so).
 */
public class MemberProperty implements CallableFunction {
    public final ReflectedClass owner;
    public final Field field;
    public final Getter getter;

    public MemberProperty(ReflectedClass owner, Field field, Method getterMethod) {
        this.owner = owner;
        this.field = field;
        this.getter = new Getter(getterMethod);
    }

    /**
     * The property's getter: its Java method, or null when the class has none.
     */
    public static final class Getter {
        public final Method method;

        public Getter(Method method) {
            this.method = method;
        }
    }

    /**
     * A field of the class is a member: its declaration has no extension receiver.
     */
    @Override
    public CallableFunction.Descriptor getDescriptor() {
        return MEMBER;
    }

    public static final CallableFunction.Descriptor MEMBER = new CallableFunction.Descriptor() {
        @Override
        public Object getExtensionReceiver() {
            return null;
        }
    };

    public String getName() {
        return this.field.getName();
    }

    public Getter getGetter() {
        return this.getter;
    }

    public Object get(Object instance) {
        try {
            if (this.getter.method != null) {
                return this.getter.method.invoke(instance);
            }
            return this.field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read property " + getName(), e);
        }
    }
}
