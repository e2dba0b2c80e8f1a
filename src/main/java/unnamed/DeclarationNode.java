package unnamed;

/**
 * A declaration that knows the source it was read from and the declaration it is nested in.
 */
public interface DeclarationNode extends DeclarationDescriptor {
    // The declaration this one is nested in, when that is a declaration node too; else null.
    default DeclarationNode getParentDeclaration() {
        DeclarationDescriptor containing = getContainingDeclaration();
        return containing instanceof DeclarationNode ? (DeclarationNode) containing : null;
    }

    Origin getSource();
}
