// Listener field of a ParserState; its callers only hold it, so it is plain.
package unnamed;

public class SleepTimestamps {
}
