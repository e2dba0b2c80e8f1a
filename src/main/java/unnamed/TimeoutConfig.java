/*
 * Holds one delay in milliseconds; the no-argument constructor gives 300.
 */
package unnamed;

public class TimeoutConfig {

    public final int delayMillis;

    public TimeoutConfig() {
        this(300);
    }

    public TimeoutConfig(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
