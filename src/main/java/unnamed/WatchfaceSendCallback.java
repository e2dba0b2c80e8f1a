package unnamed;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

// Answer of the watchface server to the upload of a type-0 watchface; the server's JSON keys are not
// in the checkout, so the answer is only held for the screen that asked.
public final class WatchfaceSendCallback extends ResultHandler {
    public final AmazfitWatchfaceUploadActivity activity;
    public final int kind;
    public Object result;

    public WatchfaceSendCallback(AmazfitWatchfaceUploadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handle(Object obj) {
        this.result = obj;
    }
}
