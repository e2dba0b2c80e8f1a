/*
 * Mutable holder of an index, a count and a timestamp, with every field public.
 */
package unnamed;

public class SampleRecord {
    public int index;
    public int count;
    public long timestamp;
}
