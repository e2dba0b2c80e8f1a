/*
 * Takes a bitmap result and passes it, with the stored id and context, to saveBitmapAndBroadcast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapResultCallback extends ResultHandler {
  public final int id;
  public final Context context;

  public BitmapResultCallback(Context context, int i) {
    this.context = context;
    this.id = i;
  }

  @Override
  public final void handle(Object obj) {
    // The result object must be a Bitmap, or the cast fails.
    Bitmap bitmap = (Bitmap) obj;
    int i = this.id;
    Context context = this.context;
    ((ArNotifyBridge.Companion) null).saveBitmapAndBroadcast(i, context, bitmap);
  }
}
