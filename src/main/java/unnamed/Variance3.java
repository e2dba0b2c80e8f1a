/*
 * Three variance values, declared in the order INVARIANT, IN, OUT, so their ordinals run from 0 to
 * 2.
 */
package unnamed;

public enum Variance3 {
    INVARIANT,
    IN,
    OUT
}
