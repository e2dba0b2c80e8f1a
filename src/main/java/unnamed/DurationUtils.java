package unnamed;

import java.time.Duration;

public abstract class DurationUtils {

    /**
     * Returns the duration as a total number of milliseconds.
     */
    public static final long toMillis(Duration duration) {
        return duration.toMillis();
    }

}
