/*
 * A singleton Config whose visit hooks do nothing. visitFirst and visitEnd check their argument
 * for null and return it unchanged. collectItems returns the exception types of the argument's
 * type constructor, which must be a CallableMember2 or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Collection;

public final class NoOpVisitor extends Config {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final Collection collectItems(ActivitySession todo) {
        todo.getClass();
        Collection collection = ((CallableMember2) todo.getTypeConstructor()).getExceptionTypes();
        return collection;
    }

    @Override
    public final DataSourceBase visitEnd(DataSourceBase map) {
        map.getClass();
        return (DataSourceBase) map;
    }

    @Override
    public final DataSourceBase visitFirst(DataSourceBase map) {
        map.getClass();
        return (DataSourceBase) map;
    }

    @Override
    public final void visitDeclaration(DeclarationNode node) {
    }

    @Override
    public final void visitModule(ModuleDescriptor node) {
    }

    @Override
    public final void visitTypeNode(TypeNode node) {
    }
}
