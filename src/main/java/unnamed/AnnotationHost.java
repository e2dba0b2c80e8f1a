package unnamed;

/**
 * The names of the classes that a package scope knows before any lookup (LazyPackageScope's
 * classNames, kind 14: context and the scope). A class loader cannot list the classes of a
 * package, so the set is null and every name goes to the class lookup, as DispatchLambda kind 14
 * gives.
 */
public final class AnnotationHost implements ValueSupplier {
    public final int kind;
    public final ComponentContext context;
    public final LazyPackageScope scope;

    public AnnotationHost(int kind, ComponentContext context, LazyPackageScope scope) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final Object getValue() {
        return null;
    }
}
