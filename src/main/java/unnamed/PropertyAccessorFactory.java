/*
 * Chooses an accessor object for a property from two facts: whether it is mutable and how many of
 * its getter and setter are present. Functions always get a SubscriberImpl bound to the same
 * scope.
 */
package unnamed;

public class PropertyAccessorFactory extends AccessorFactoryBase {
    public final Scope scope;

    public PropertyAccessorFactory(Scope scope) {
        super();
        this.scope = scope;
    }

    @Override
    public final Object createAccessor(PropertyDescriptor prop, Object context) {
        int hasSetter = 0;
        int hasGetter = prop.getter != null ? 1 : 0;

        if (prop.setter != null) {
            hasSetter = 1;
        }

        // Ranges from 0 to 2. A mutable property with only a getter gives 1 and a LazyFunction; an
        // immutable one with both gives 2 and a LazyLambda.
        int accessorCount = hasGetter + hasSetter;
        if (prop.mutable) {
            if (accessorCount == 0) return new SessionProvider(this.scope, prop);

            else if (accessorCount == 1) return new LazyFunction(this.scope, prop);

            else if (accessorCount == 2) return new DualSource(this.scope, prop);
        } else {
            if (accessorCount == 0) return new FieldSource(this.scope, prop);

            else if (accessorCount == 1) return new FieldSourceWithSetter(this.scope, prop);

            else if (accessorCount == 2) return new LazyLambda(this.scope, prop);
        }

        Preconditions2.throwIllegalStateMessage(prop, "Unsupported property: ");
        return null;
    }

    @Override
    public final Object createSubscriber(FunctionDescriptor func, Object context) {
        return new SubscriberImpl(this.scope, func);
    }
}
