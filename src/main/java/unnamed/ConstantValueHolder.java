/*
 * Value holder whose get ignores its argument and always returns the value fixed at construction,
 * with its array-ness computed once.
 */
package unnamed;

public final class ConstantValueHolder extends BaseValueHolder {
    public final Object value;
    public final boolean valueIsArray;

    public ConstantValueHolder(Object value) {
        super(null);
        this.value = value;
        // A null value counts as not an array.
        this.valueIsArray = value == null ? false : value.getClass().isArray();
    }

    public ConstantValueHolder(String string) {
        this((Object) string);
    }

    public ConstantValueHolder(Object[] objArr) {
        this((Object) objArr);
    }

    @Override
    public final Object get(Object obj) {
        return this.value;
    }

    @Override
    public final boolean isArray2() {
        return this.valueIsArray;
    }
}
