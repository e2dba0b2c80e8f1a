package unnamed;

import java.util.List;

/**
 * A type parameter of a class or callable: its position, bounds, variance and whether it is
 * reified.
 */
public interface TypeParameterDescriptor extends DeclarationDescriptor, ClassifierDescriptor {
    CacheScope getVisibility();

    boolean isReified();

    CallableMember2 getDeclaration();

    Variance getContainer();

    Object accept(DescriptorVisitor visitor, Object data);

    Collection2 getAnnotations();

    int getIndex();

    Origin getSource();

    List getUpperBounds();

    DeclarationDescriptor getOwner();

    AnnotatedType getTypeConstructor();

    boolean isDeclaredInClass();

    TypeParameterDescriptor getOriginal();
}
