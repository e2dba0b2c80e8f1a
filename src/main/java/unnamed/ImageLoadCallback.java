/*
 * Result handler that casts the delivered result to a Bitmap and passes it, with the stored size
 * and context, to saveBitmapAndBroadcast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImageLoadCallback extends ResultHandler {
    public final Context context;
    public final int size;

    public ImageLoadCallback(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    @Override
    public final void handle(Object result) {
        // A result that is not a Bitmap throws ClassCastException here.
        Bitmap bitmap = (Bitmap) result;
        ArNotifyBridge.Companion.saveBitmapAndBroadcast(size, context, bitmap);
    }
}
