/*
 * Holds a mutable key store builder; the static block only reads a shared character table.
 */
package unnamed;

public final class KeyHolder {
    public ByteArrayBuilder keyStore;

    static {
        char[] chars = ObfuscatedChars.hexChars;
    }
}
