/*
 * The constructor takes a long and an int but stores neither.
 */
package unnamed;

public class SleepKey {
    public SleepKey(long first, int second) {
    }
}
