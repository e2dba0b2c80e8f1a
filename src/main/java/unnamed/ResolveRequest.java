package unnamed;

/**
 * A Java class found through a class loader, for reflection.
 */
public final class ResolveRequest implements Source {
    public final Class<?> klass;

    public ResolveRequest(Class<?> klass) {
        klass.getClass();
        this.klass = klass;
    }

    /**
     * The class's fully qualified name, with nested classes joined by dots: "a.b.Outer.Inner".
     */
    public final ClassDescriptor2 getDescriptor() {
        Class<?> outer = this.klass.getDeclaringClass();
        if (outer != null) {
            return new ResolveRequest(outer).getDescriptor().child(Name.identifier(this.klass.getSimpleName()));
        }
        return new ClassDescriptor2(this.klass.getName());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResolveRequest && this.klass.equals(((ResolveRequest) other).klass);
    }

    @Override
    public final int hashCode() {
        return this.klass.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + this.klass;
    }
}
