/*
 * One shared visibility named "protected", created with flag true.
 */
package unnamed;

public final class ProtectedVisibility extends NamedVisibility {
    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(String str, boolean z) {
        super(str, z);
    }
}
