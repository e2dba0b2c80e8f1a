/*
 * Holds one mutable long in a public field, with no logic.
 */
package unnamed;

public class LongHolder {
    public long value;
}
