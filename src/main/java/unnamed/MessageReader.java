package unnamed;

/**
 * The field-by-field source that a message schema reads a message from (MessageSchema.readFrom).
 */
public interface MessageReader {
}
