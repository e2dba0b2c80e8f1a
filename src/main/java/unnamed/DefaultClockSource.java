package unnamed;

/**
 * The shared default that TimeSourceHolder names as its clock; it has no state of its own.
 */
public final class DefaultClockSource implements ClockSource {
    public static final DefaultClockSource INSTANCE = new DefaultClockSource();

    private DefaultClockSource() {
    }
}
