package unnamed;

/**
 * What a database's createOpenDelegate hands back: the object that creates, drops and validates
 * its schema (see RoomOpenDelegate).
 */
public interface OpenDelegate {
}
