/*
 * Passes a handled result to the companion's saveBitmapAndBroadcast, along with the stored id and
 * context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapLoadCallback extends ResultHandler {

   public final Context context;

   public final int id;

   public BitmapLoadCallback(Context context, int i) {
      this.context = context;
      this.id = i;
   }

   @Override
   public final void handle(Object obj) {
      Context context = this.context;
      ArNotifyBridge.Companion companion = ArNotifyBridge.Companion;
      int i = this.id;
      // The result must be a Bitmap; any other object throws ClassCastException here.
      Bitmap bitmap = (Bitmap) obj;
      companion.saveBitmapAndBroadcast(i, context, bitmap);
   }
}
