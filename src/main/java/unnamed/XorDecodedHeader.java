/*
 * Parses a record as a sequence long and a timestamp long, then the 16 bytes from readBytes(16),
 * which are XORed with a repeating key to give the payload.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class XorDecodedHeader {
    public final byte[] payload;
    public long sequence;
    public long timestamp;

    public XorDecodedHeader(byte[] data, byte[] key) {
        ByteReader reader = new ByteReader(data);
        this.sequence = reader.readLong();
        this.timestamp = reader.readLong();
        byte[] encrypted = reader.readBytes(16);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encrypted.length);
        int i = 0;
        // XOR each byte with the repeating key
        for (byte b : encrypted) {
            // Byte n uses key[n % key.length], so with a 4-byte key, byte 5 takes key[1]. An empty
            // key throws ArithmeticException.
            byteArrayOutputStream.write((byte) (b ^ key[i % key.length]));
            i++;
        }
        this.payload = byteArrayOutputStream.toByteArray();
    }
}
