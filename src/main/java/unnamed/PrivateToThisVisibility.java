/*
 * Shared visibility named private_to_this whose label renders as private followed by an inline
 * comment marking the narrower scope.
 */
package unnamed;

public final class PrivateToThisVisibility extends NamedVisibility {
    public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String str, boolean flag) {
        super(str, flag);
    }

    @Override
    public final String getLabel() {
        return "private/*private to this*/";
    }
}
