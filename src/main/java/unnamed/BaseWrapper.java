package unnamed;

/**
 * Base of the result holders that wrap one value; the failure holders pass null and keep their
 * cause in their own field.
 */
public abstract class BaseWrapper {
    public final Object value;

    public BaseWrapper(Object value) {
        this.value = value;
    }
}
