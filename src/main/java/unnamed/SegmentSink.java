/*
 * Receiver of segments with long left and right edges, fed between begin and end calls.
 */
package unnamed;

public interface SegmentSink {
    void begin();

    void accept(long left, long right);

    void end();
}
