/*
 * Supplies the type held by its TypedSource2 and ignores the module argument.
 */
package unnamed;

public final class TypeProvider extends BaseHolder2 {
    public TypeProvider(TypedSource2 source) {
        super(source);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        return ((TypedSource2) this.source).getType();
    }
}
