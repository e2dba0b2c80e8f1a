package unnamed;

/**
 * A declaration that has a name, annotations, a source and a declaration that contains it.
 */
public abstract class NamedDeclarationBase implements DeclarationDescriptor {
    public final DeclarationDescriptor containingDeclaration;
    public final Collection2 annotations;
    public final Name name;
    public final Origin source;

    public NamedDeclarationBase(DeclarationDescriptor containingDeclaration, Collection2 annotations, Name name, Origin source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    @Override
    public Name getName() {
        return this.name;
    }

    /** The declaration's annotations, as it was built with them. */
    public Collection2 getAnnotations() {
        return this.annotations;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    // The declaration this one sits in; for a package fragment, its module.
    public DeclarationDescriptor getModule() {
        return this.containingDeclaration;
    }

    public Origin getSource() {
        return this.source;
    }
}
