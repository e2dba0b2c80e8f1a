/*
 * Single-method contract that turns a byte array into a decoded object.
 */
package unnamed;

public interface ByteDecoder {

    Object decode(byte[] bytes);
}
