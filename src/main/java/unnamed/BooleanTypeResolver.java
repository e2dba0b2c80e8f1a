/*
 * Supplies the boolean primitive type from a module's built-ins, and passes the constructor flag
 * up to the base holder.
 */
package unnamed;

public final class BooleanTypeResolver extends BaseHolder2 {
    public BooleanTypeResolver(boolean z) {
        super(z);
    }

    @Override // unnamed.BaseHolder2
    public final KotlinType getBooleanType(ModuleDescriptor module) {
        BuiltInsProvider builtIns = module.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveKind.BOOLEAN);
    }
}
