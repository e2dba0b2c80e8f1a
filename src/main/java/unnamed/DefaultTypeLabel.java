package unnamed;

/**
 * Labels a type by its own text.
 */
public final class DefaultTypeLabel implements TypeLabelFunction {
    public static final DefaultTypeLabel INSTANCE = new DefaultTypeLabel();

    @Override
    public final Object invoke(Object type) {
        return String.valueOf(type);
    }
}
