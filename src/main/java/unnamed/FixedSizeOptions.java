package unnamed;

/**
 * Image options for a band that takes pictures of one fixed size; the crop is made to width x
 * height.
 */
public class FixedSizeOptions extends ImageOptions {

    public final int width;
    public final int height;

    public FixedSizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
