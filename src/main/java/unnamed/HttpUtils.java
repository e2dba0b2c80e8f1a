package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Small helpers of the HTTP client: the empty byte array, the name its threads carry, timeout
 * checks and immutable copies of lists.
 */
public final class HttpUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The client's name without its "Client" suffix, used as the prefix of thread names.
     */
    public static final String NAME = HttpClient.class.getSimpleName().replaceFirst("Client$", "");

    private HttpUtils() {
    }

    /**
     * The duration in milliseconds, as the client's timeout fields hold it. A negative duration,
     * one above Integer.MAX_VALUE ms, or a positive one below 1 ms is refused.
     */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    /**
     * An unmodifiable copy: later changes to the given list do not show in it.
     */
    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
