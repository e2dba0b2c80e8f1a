package unnamed;

/**
 * The parser of one message type, as a message hands it out; ParserBase implements the parsing.
 */
public interface MessageParser {
}
