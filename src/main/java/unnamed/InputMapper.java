package unnamed;

/**
 * A deferred mapping (MultiSupplier kind 12): the input it was given and the function applied to
 * it when the value is first asked for. Nothing in the checkout creates one; subclasses give apply.
 */
public abstract class InputMapper {
    public final Object input;

    public InputMapper(Object input) {
        this.input = input;
    }

    public abstract Object apply(Object value);
}
