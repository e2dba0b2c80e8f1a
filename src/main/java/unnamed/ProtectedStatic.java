/*
 * Singleton visibility named "protected_static" that prints as plain protected with an inline
 * marker comment, and unwraps to the ordinary PROTECTED visibility.
 */
package unnamed;

public final class ProtectedStatic extends NamedVisibility {
    public static final ProtectedStatic PROTECTED_STATIC = new ProtectedStatic("protected_static", true);

    public ProtectedStatic(String name, boolean flag) {
        super(name, flag);
    }

    @Override
    public final String getLabel() {
        return "protected/*protected static*/";
    }

    @Override
    public final NamedVisibility unwrap() {
        return ProtectedVisibility.PROTECTED;
    }
}
