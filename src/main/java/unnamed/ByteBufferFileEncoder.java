/*
 * Writes the bytes of a GifDrawable, held in a ValueHolder5, to a file and reports success as a
 * boolean.
 */
package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

public class ByteBufferFileEncoder implements IntSelector {

    @Override
    public final int getEncoderVersion(FileContext options) {
        return 1;
    }

    @Override
    public final boolean process(Object obj, File file, FileContext options) {
        // obj must be a ValueHolder5 holding a GifDrawable, or these casts throw
        // ClassCastException.
        GifDrawable drawable = (GifDrawable) ((ValueHolder5) obj).get();
        boolean success;
        try {
            // A read-only view has its own position, so writing does not move the drawable's
            // buffer; an IOException returns false.
            ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            success = false;
        }
        return success;
    }
}
