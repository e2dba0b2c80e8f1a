package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Takes the image of a SpO2 card that HomeCardController.showSpo2Card rendered off screen.
 */
public class Spo2CardCallback extends ResultHandler {
    public final Context context;
    public final int id;

    /** Saves the card's image and broadcasts it to the companion app under the request's id. */
    public Spo2CardCallback(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public void handle(Object obj) {
        ArNotifyBridge.Companion.saveBitmapAndBroadcast(this.id, this.context, (Bitmap) obj);
    }
}
