package unnamed;

/**
 * Base of the colour-indexed (palette) image formats.
 */
public abstract class IndexedImageEncoder extends ImageFormat {
    public IndexedImageEncoder(byte code, String formatValue, byte[] header) {
        super(code, formatValue, header);
    }
}
