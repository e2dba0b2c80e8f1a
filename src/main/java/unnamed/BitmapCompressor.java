/*
 * Turns a Bitmap held in a resource holder into an encoded byte array wrapped in a new
 * BytesResource. It releases the original holder once encoding is done. The format and quality are
 * fixed per instance, and the no-argument form uses JPEG at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor implements ResultTransformer {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapCompressor() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    @Override // unnamed.ResultTransformer
    public final ValueHolder5 transform(ValueHolder5 holder, FileContext fileContext) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) holder.get()).compress(this.format, this.quality, byteArrayOutputStream);
        // Release must come after compress, because compress still reads the bitmap that the
        // holder owns.
        holder.release();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    public BitmapCompressor(Bitmap.CompressFormat compressFormat, int i) {
        this.format = compressFormat;
        this.quality = i;
    }
}
