package unnamed;

import java.util.Collection;

/**
 * The type refiner: it gives the refined form of a type, of a class's supertypes and of a
 * declaration as another module sees them. NoOpVisitor is the one that refines nothing.
 */
public abstract class Config {

    /**
     * The supertypes of the class, refined.
     */
    public abstract Collection collectItems(ActivitySession classDescriptor);

    public abstract DataSourceBase visitEnd(DataSourceBase type);

    public abstract DataSourceBase visitFirst(DataSourceBase type);

    public abstract void visitDeclaration(DeclarationNode node);

    public abstract void visitModule(ModuleDescriptor module);

    public abstract void visitTypeNode(TypeNode node);

    /**
     * The refined form of a type.
     */
    public final KotlinType refineType(DataSourceBase type) {
        return (KotlinType) visitEnd(type);
    }

    public final KotlinType apply(DataSourceBase type) {
        return refineType(type);
    }
}
