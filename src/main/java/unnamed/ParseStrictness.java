/*
 * Declares three constants, STRICT, SMART and LENIENT, with ordinals 0 to 2.
 */
package unnamed;

public enum ParseStrictness {
    STRICT, SMART, LENIENT;
}
