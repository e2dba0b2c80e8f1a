package unnamed;

/**
 * Throw helpers for states that the code around them rules out.
 */
public final class Failures {

    private Failures() {
    }

    /**
     * A branch that the callers' checks never let a call reach.
     */
    public static void unreachable() {
        throw new AssertionError();
    }

    /** The same as unreachable, under the name WeatherProxyHandler calls. */
    public static void fail() {
        unreachable();
    }
}
