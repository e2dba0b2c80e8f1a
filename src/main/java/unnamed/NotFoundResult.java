package unnamed;

/**
 * A package scope's class lookup (ResolveFunction) found no Kotlin class of that name, so the Java
 * class is looked up next.
 */
public final class NotFoundResult extends LazyPackageScope.Result2 {
    public static final NotFoundResult INSTANCE = new NotFoundResult();

    public NotFoundResult() {
        super(null);
    }
}
