package unnamed;

// The picture options of a band model (BitmapUtils.getImageOptions): a band that takes pictures of one fixed size gives FixedSizeOptions; plain: the base carries nothing, as its callers only test for that subclass.
public class ImageOptions {
}
