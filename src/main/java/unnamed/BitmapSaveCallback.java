/*
 * Result handler that casts its result to a Bitmap and hands it, together with the stored context
 * and mode, to ArNotifyBridge's save-and-broadcast helper; a result that is not a Bitmap fails the
 * cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapSaveCallback extends ResultHandler {
    public final Context context;
    public final int mode;

    public BitmapSaveCallback(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void handle(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ArNotifyBridge.Companion.saveBitmapAndBroadcast(this.mode, this.context, bitmap);
    }
}
