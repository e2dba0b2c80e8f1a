/*
 * An IntRange3 that also carries a mutable int count, starting at zero.
 */
package unnamed;

public class CountingRecord extends IntRange3 {

    public int count;
}
