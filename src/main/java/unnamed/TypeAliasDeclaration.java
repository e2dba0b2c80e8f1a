package unnamed;

/**
 * A type alias declaration of the reflection copy; MultiComparator ranks it after classes. It adds
 * no members to DeclarationDescriptor.
 */
public interface TypeAliasDeclaration extends DeclarationDescriptor {
}
