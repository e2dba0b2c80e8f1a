/*
 * Selects among three print modes: PRETTY, DEBUG and NONE.
 */
package unnamed;

public enum PrintMode {
    PRETTY,
    DEBUG,
    NONE
}
