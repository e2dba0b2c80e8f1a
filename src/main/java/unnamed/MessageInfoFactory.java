package unnamed;

/**
 * Gives the encoded field layout of the message classes that it supports.
 */
public interface MessageInfoFactory {
    boolean supports(Class messageType);

    EncodedMessageInfo messageInfoFor(Class messageType);
}
