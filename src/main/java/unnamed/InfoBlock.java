package unnamed;

import java.util.Arrays;

/**
 * The image ID field of a TGA image: the length bytes that follow its 18-byte header.
 */
public class InfoBlock {
    public byte[] data;

    public InfoBlock(byte[] bytes, int length) {
        this.data = Arrays.copyOfRange(bytes, 18, 18 + length);
    }
}
