package unnamed;

/**
 * A compile-time constant read from class metadata: it holds the constant's value and gives its
 * type in a module. Subclasses name the type method getType, evaluate, getBooleanType or
 * resolveType; each
 * default hands on to the next, so whichever one a subclass overrides answers all four.
 */
public abstract class BaseHolder2 {
    public final Object value;
    public final Object source;

    public BaseHolder2(Object value) {
        this.value = value;
        this.source = value;
    }

    public Object getValue() {
        return this.value;
    }

    public KotlinType getType(ModuleDescriptor module) {
        return evaluate(module);
    }

    public KotlinType evaluate(ModuleDescriptor module) {
        return getBooleanType(module);
    }

    public KotlinType getBooleanType(ModuleDescriptor module) {
        return resolveType(module);
    }

    public KotlinType resolveType(ModuleDescriptor module) {
        throw new UnsupportedOperationException("No type for constant " + this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseHolder2)) {
            return false;
        }
        Object value = getValue();
        BaseHolder2 otherHolder = (BaseHolder2) other;
        return value == null ? otherHolder.getValue() == null : value.equals(otherHolder.getValue());
    }

    @Override
    public int hashCode() {
        Object value = getValue();
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
