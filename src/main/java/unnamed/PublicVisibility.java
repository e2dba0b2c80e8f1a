package unnamed;

/**
 * The private visibility of the reflection copy: VisibilityRegistry ranks it at level 0 with
 * private-to-this, below internal and protected (1) and public (2). A single shared instance,
 * named "private", not public.
 */
public final class PublicVisibility extends NamedVisibility {
    public static final PublicVisibility INSTANCE = new PublicVisibility("private", false);

    public PublicVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
