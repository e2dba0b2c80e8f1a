/*
 * Pairs a byte-array decoder with the Class it reports through getType.
 */
package unnamed;

public interface TypedDecoder {
    Class getType();
    Object decode(byte[] bArr);
}
