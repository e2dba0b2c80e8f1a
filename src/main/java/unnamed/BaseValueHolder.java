package unnamed;

/**
 * A value answered for any key (get) that says whether it is an array; ConstantValueHolder is the
 * one subclass and passes no source.
 */
public abstract class BaseValueHolder {
    public final Object source;

    public BaseValueHolder(Object source) {
        this.source = source;
    }

    public abstract Object get(Object key);

    public abstract boolean isArray2();
}
