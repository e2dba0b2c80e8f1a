package unnamed;

/**
 * The kind of image a BitmapHolder holds; a plain bitmap is a still image.
 */
public enum ImageKind {
    Still
}
