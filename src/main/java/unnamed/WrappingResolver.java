/*
 * Forwarding policy that reports itself locked and wraps each handler created by its delegate
 * together with the type's declaration descriptor.
 */
package unnamed;

public final class WrappingResolver extends ForwardingPolicy {
    public WrappingResolver(BaseOption baseOption) {
        super(baseOption);
    }

    @Override
    public final boolean isLocked() {
        return true;
    }

    @Override
    public final Configurable createHandler(KotlinType type) {
        Configurable handler = this.delegate.createHandler(type);
        // A null handler from the delegate stays null; the descriptor is passed only when it is a
        // TypeParameterDescriptor, otherwise null.
        if (handler != null) {
            ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptor typeParameterDescriptor = descriptor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) descriptor : null;
            return BlockTableS.wrapWithDescriptor(handler, typeParameterDescriptor);
        }
        return null;
    }
}
