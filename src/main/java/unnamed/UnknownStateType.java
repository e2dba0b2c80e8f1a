/*
 * Named visibility state with a shared UNKNOWN instance named unknown, with flag false.
 */
package unnamed;

public final class UnknownStateType extends NamedVisibility {
    public static final UnknownStateType UNKNOWN = new UnknownStateType("unknown", false);

    public UnknownStateType(String v, boolean b) {
        super(v, b);
    }
}
