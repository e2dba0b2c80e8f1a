package unnamed;

/**
 * A package scope's class lookup (ResolveFunction) found a Kotlin class file that is not a class
 * (a file facade or a part), so the name resolves to nothing.
 */
public final class SkippedResult extends LazyPackageScope.Result2 {
    public static final SkippedResult INSTANCE = new SkippedResult();

    public SkippedResult() {
        super(null);
    }
}
