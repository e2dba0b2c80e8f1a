/*
 * Property reference in which invoking reads the property from the receiver. getGetter and
 * getSetter forward to the object returned by getReflected(), cast to Reflectable, and
 * computeReflected supplies that object through ImplLoader.instance.reflectProperty.
 */
package unnamed;

/**
 * Property reference that delegates to its reflected property; invoking it reads the
 * property from the receiver.
 */
public abstract class ReflectivePropertyImpl extends ov4 implements Reflectable {
    @Override
    public final Object invoke(final Object receiver) {
        return get(receiver);
    }

    public ReflectivePropertyImpl(final Object receiver) {
        super(receiver);
    }

    public ReflectivePropertyImpl() {
        super();
    }

    /**
     * Passes the receiver, owner class, name, signature and flags straight to the superclass.
     */
    public ReflectivePropertyImpl(final Object receiver,
                                  final Class owner,
                                  final String name,
                                  final String signature,
                                  final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    final public MixedFunction getGetter() {
        // The cast throws ClassCastException if the reflected object does not implement
        // Reflectable.
        return ((Reflectable) (getReflected())).getGetter();
    }

    @Override
    final public Setter getSetter() {
        return ((Reflectable) (getReflected())).getSetter();
    }

    @Override
    final public ReflectedFunction computeReflected() {
        return ImplLoader.instance.reflectProperty(this);
    }
}
