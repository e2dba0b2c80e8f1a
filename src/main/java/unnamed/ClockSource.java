package unnamed;

/**
 * The clock that TimeSourceHolder shares as its default; nothing reads a time from it yet.
 */
public interface ClockSource {
}
