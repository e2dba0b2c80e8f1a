/*
 * Contract for a test that accepts or rejects a timestamp given as a long.
 */
package unnamed;

public interface TimestampFilter {
    boolean accept(long timestamp);
}
