package unnamed;

import java.util.Arrays;

/**
 * The pixel data of a TGA image: every byte from offset (after header, ID and palette) to the end.
 */
public class PixelBlock {
    public byte[] data;

    public PixelBlock(byte[] bytes, int offset) {
        this.data = Arrays.copyOfRange(bytes, offset, bytes.length);
    }
}
