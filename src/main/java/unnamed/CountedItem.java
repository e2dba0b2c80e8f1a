// Map value carrying a count, read by ValueExtractor kind 1.
package unnamed;

public class CountedItem {
    public int count;
}
