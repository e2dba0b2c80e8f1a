/*
 * Wraps a TypeParameterDescriptor so it can appear under a different owner with a shifted index.
 * Most queries are forwarded to the delegate; the differences are getOwner returning the stored
 * owner, getIndex adding indexOffset, isReified always answering true, and toString appending a
 * marker.
 */
package unnamed;

import java.util.List;

public final class TypeParameterCopy implements TypeParameterDescriptor {
    public final TypeParameterDescriptor delegate;
    public final DeclarationDescriptor owner;
    /**
     * Added to the delegate's index: a delegate at index 1 with offset 2 reports index 3.
     */
    public final int indexOffset;

    public TypeParameterCopy(final TypeParameterDescriptor delegate, final DeclarationDescriptor owner, final int indexOffset) {
        super();
        this.delegate = delegate;
        this.owner = owner;
        this.indexOffset = indexOffset;
    }

    @Override
    public CacheScope getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public boolean isReified() {
        // Answers true regardless of what the delegate reports.
        return true;
    }

    @Override
    public CallableMember2 getDeclaration() {
        return this.delegate.getDeclaration();
    }

    @Override
    public Variance getContainer() {
        return this.delegate.getContainer();
    }

    @Override
    public Object accept(final DescriptorVisitor visitor, final Object data) {
        return this.delegate.accept(visitor, data);
    }

    @Override
    public Collection2 getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public int getIndex() {
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public Name getName() {
        return this.delegate.getName();
    }

    @Override
    public Origin getSource() {
        return this.delegate.getSource();
    }

    @Override
    public List getUpperBounds() {
        return this.delegate.getUpperBounds();
    }

    @Override
    public DeclarationDescriptor getOwner() {
        return this.owner;
    }

    @Override
    public AnnotatedType getTypeConstructor() {
        return this.delegate.getTypeConstructor();
    }

    @Override
    public boolean isDeclaredInClass() {
        return this.delegate.isDeclaredInClass();
    }

    @Override
    public String toString() {
        return this.delegate + "[inner-copy]";
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        // Returns the delegate's original descriptor rather than the stored owner, so
        // getContainingDeclaration and getOwner can give different results.
        return this.delegate.getOriginal();
    }

    @Override
    public TypeParameterDescriptor getOriginal() {
        return this.delegate.getOriginal();
    }
}
