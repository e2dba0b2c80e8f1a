/*
 * Four modes whose ordinal values follow declaration order, so reordering the constants changes
 * ordinal().
 */
package unnamed;

public enum SeparatorQuoteMode {
    EMPTY_SEPARATORS,
    EMPTY_QUOTES,
    BOTH,
    NEITHER
}
