/*
 * Defines a NamedVisibility subclass with a shared INTERNAL instance, built with the name internal
 * and false.
 */
package unnamed;

public final class InternalVisibility extends NamedVisibility {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
