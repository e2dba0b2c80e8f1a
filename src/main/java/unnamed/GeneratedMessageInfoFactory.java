package unnamed;

/**
 * Kind 0 serves only message types that extend ApiCallBase. Any other kind supports nothing, and
 * asking it for message info throws.
 */
public final class GeneratedMessageInfoFactory implements MessageInfo {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(0);
    public final int kind;

    public GeneratedMessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean supports(Class messageType) {
        switch (this.kind) {
            case 0:
                return ApiCallBase.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

    @Override
    public final RawMessageInfo messageInfoFor(Class messageType) {
        switch (this.kind) {
            case 0:
                if (!ApiCallBase.class.isAssignableFrom(messageType)) {
                    Logger2.warn("Unsupported message type: " + messageType.getName());
                    return null;
                }
                try {
                    // The type's own factory is asked with argument 3 and the result is cast. Any
                    // failure is reported and returns null instead of propagating.
                    return (RawMessageInfo) ApiCallBase.getFactory(messageType.asSubclass(ApiCallBase.class)).create(3);
                } catch (Exception e) {
                    ErrorReporter.report("Unable to get message info for " + messageType.getName(), e);
                    return null;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
