/*
 * Copies b10 bytes from offset 18 of a source that must hold at least 18 + b10 bytes.
 */
package unnamed;

public class HeaderBytes {
    public byte data[];

    public HeaderBytes(byte[] bArr, byte b10) {
        byte[] bArr2 = new byte[b10];
        this.data = bArr2;
        System.arraycopy(bArr, 18, bArr2, 0, b10);
    }
}
