/*
 * Answers whether a message class is supported and supplies its encoded message info. Kind 0, used
 * by the shared INSTANCE, accepts only ApiCallBase and its subclasses and gets their info through
 * the type's factory. Any other kind supports nothing and throws if asked for info, so callers
 * should check supports() first.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(0);
    public final int kind;

    public GeneratedMessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean supports(Class messageType) {
        // isAssignableFrom accepts ApiCallBase itself and every subclass of it; non-zero kinds
        // reject every class.
        switch (this.kind) {
            case 0:
                return ApiCallBase.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

    @Override
    public final EncodedMessageInfo messageInfoFor(Class messageType) {
        switch (this.kind) {
            case 0:
                // Checked again here so a caller that skipped supports() gets a warning and null
                // rather than an error report.
                if (!ApiCallBase.class.isAssignableFrom(messageType)) {
                    Logger2.warn("Unsupported message type: " + messageType.getName());
                    return null;
                }
                try {
                    // The type's default instance is asked for its message info (3) and the
                    // result is cast. A failure is thrown on with the type's name.
                    return (EncodedMessageInfo) ApiCallBase.getFactory(messageType.asSubclass(ApiCallBase.class)).invokeMethod(3);
                } catch (Exception e) {
                    // Any failure, including the asSubclass call, is reported and turned into
                    // null, so callers get null on both failure paths.
                    ErrorReporter.report("Unable to get message info for " + messageType.getName(), e);
                    return null;
                }
            default:
                // Non-zero kinds never support a type, so reaching this line means supports() was
                // not consulted.
                throw new IllegalStateException("This should never be called.");
        }
    }
}
