package unnamed;

/**
 * Thrown when image bytes cannot be decoded into a bitmap.
 */
public final class BitmapDecodeException extends RuntimeException {

    public BitmapDecodeException() {
        super("Failed to decode the image bytes");
    }
}
