package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A constructor of a class of the reflection copy: the class it builds, whether it is the primary
 * one, its kind, source, type parameters, visibility and the type it returns.
 */
public class ConstructorMember implements SourceProvider2 {
    public final ActivitySession owner;
    public final ConstructorMember original;
    public final Collection2 annotations;
    public final boolean isPrimary;
    public final MemberKind kind;
    public final Origin source;
    public List typeParameters = Collections.EMPTY_LIST;
    public AccessLevel visibility;
    public AnnotatedType returnType;

    public ConstructorMember(ActivitySession owner, ConstructorMember original, Collection2 annotations, boolean isPrimary, MemberKind kind, Origin source) {
        this.owner = owner;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    public void initialize(List typeParameters, AccessLevel visibility) {
        this.typeParameters = typeParameters;
        this.visibility = visibility;
    }

    @Override
    public Name getName() {
        return Name.special("<init>");
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return owner;
    }

    @Override
    public Origin getSource() {
        return source;
    }
}
