// Registry of a replacement timestamp source (TimestampSources reads it); nothing in the checkout registers one, so it holds the unbounded default, disabled.
package unnamed;

public final class TimeSourceRegistry {
    public static TimestampSource instance = UnboundedTimeSpan.UNBOUNDED;
    public static boolean enabled = false;
}
