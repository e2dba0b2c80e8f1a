package unnamed;

/**
 * The footer of a TGA image; the watch image encoder builds one and writes none, so it holds
 * nothing.
 */
public class ImageMetadata {
}
