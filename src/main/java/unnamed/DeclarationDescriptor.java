package unnamed;

/**
 * A named declaration inside the declaration that contains it.
 */
public interface DeclarationDescriptor {
    Name getName();

    DeclarationDescriptor getContainingDeclaration();
}
