/*
 * Final ShortBufferReader subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpPlaceholder extends ShortBufferReader {
}
