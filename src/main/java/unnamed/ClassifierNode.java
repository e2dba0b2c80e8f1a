package unnamed;

/**
 * A declaration that names a type (a class or a type parameter), inside the declaration that
 * holds it.
 */
public interface ClassifierNode extends DeclarationNode {
    CallableMember2 getTypeConstructor();
}
