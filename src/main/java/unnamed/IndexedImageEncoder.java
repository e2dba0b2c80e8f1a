package unnamed;

/**
 * Base of the colour-indexed (palette) image formats.
 */
public abstract class IndexedImageEncoder extends ImageFormat {
    public IndexedImageEncoder(byte code, String formatValue, byte[] header) {
        super(code, formatValue, header);
    }

    /**
     * The 46-byte image ID field of the band's TGA images, as WatchImageEncoder writes it: the
     * letters SOMH, the image width as a little-endian 16-bit value, then zeros.
     */
    public static byte[] buildHeader(int width) {
        byte[] info = new byte[46];
        info[0] = 83;
        info[1] = 79;
        info[2] = 77;
        info[3] = 72;
        info[4] = (byte) width;
        info[5] = (byte) (width >> 8);
        return info;
    }
}
