/*
 * Takes a result as a Bitmap and passes it, with the stored target id and context, to
 * saveBitmapAndBroadcast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapTarget extends ResultHandler {
    public final Context context;
    public final int targetId;

    public BitmapTarget(Context context, int targetId) {
        this.context = context;
        this.targetId = targetId;
    }

    @Override
    public final void handle(Object result) {
        // The cast throws ClassCastException if the result is not a Bitmap.
        Bitmap bitmap = (Bitmap) result;
        ArNotifyBridge.Companion.saveBitmapAndBroadcast(targetId, context, bitmap);
    }
}
