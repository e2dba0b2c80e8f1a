/*
 * Holds a key byte array and an IV byte array, storing the references passed in.
 */
package unnamed;

public final class KeyIvPair {

    public final byte[] keyBytes;

    public final byte[] ivBytes;

    public KeyIvPair(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
