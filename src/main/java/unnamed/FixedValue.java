package unnamed;

/**
 * A lazy value that is known from the start: it holds the value it is given.
 */
public final class FixedValue implements TypeParameterResolver {
    public final Object value;

    public FixedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
