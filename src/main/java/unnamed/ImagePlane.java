package unnamed;

/**
 * One grey-scale image plane: width * height bytes, row after row.
 */
public final class ImagePlane {
    public final byte[] data;
    public final int width;
    public final int height;

    public ImagePlane(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
