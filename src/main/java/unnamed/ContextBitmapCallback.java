/*
 * Result handler that casts its result to a Bitmap and hands it, with the stored mode and context,
 * to ArNotifyBridge's saveBitmapAndBroadcast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class ContextBitmapCallback extends ResultHandler {

    public final int mode;
    public final Context context;

    public ContextBitmapCallback(Context context, int mode) {
        super();
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void handle (Object object) {
        final Bitmap bitmap = (Bitmap) object;
        ArNotifyBridge.Companion.saveBitmapAndBroadcast(this.mode, this.context, bitmap);
    }

}
