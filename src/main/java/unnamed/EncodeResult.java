package unnamed;

import android.net.Uri;

/**
 * What an image encoder produced: the encoded bytes, where the image starts in the original file,
 * its bit depth, and for a written watch face, the file's Uri.
 */
public class EncodeResult {
    public byte[] data;
    public int offset;
    public int bitDepth;
    public Uri uri;
}
