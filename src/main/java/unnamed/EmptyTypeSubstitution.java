package unnamed;

/**
 * The substitution that replaces nothing: it has no handler for any type.
 */
public final class EmptyTypeSubstitution extends BaseOption {
    @Override
    public final Configurable createHandler(KotlinType kotlinType) {
        kotlinType.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
