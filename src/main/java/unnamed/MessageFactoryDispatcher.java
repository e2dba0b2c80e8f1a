package unnamed;

/**
 * Asks its factories in order; the first that supports a message class gives its info.
 */
public final class MessageFactoryDispatcher {
    public MessageInfoFactory[] factories;

    public final EncodedMessageInfo getInfo(Class messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.supports(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
