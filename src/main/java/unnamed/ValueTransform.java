package unnamed;

/**
 * An abstract one-step transform that holds a fixed value. Subclasses define apply.
 */
public abstract class ValueTransform {

    public final Object value;

    public ValueTransform(int index, Object value) {
        this.value = value;
    }

    public abstract Object apply(Object input);
}
