package unnamed;

import android.graphics.Rect;
import android.os.Handler;

// The barcode decode thread's state as DecodeHandlerCallback reads it; nothing in the checkout creates one, so it only holds what it is given.
public final class DecodeWorker {
    public final ScanCamera cameraController;
    public final BarcodeDecoder decoder;
    public final Handler resultHandler;
    public final FrameRequestCallback previewCallback;
    public Rect cropRect;

    public DecodeWorker(ScanCamera cameraController, BarcodeDecoder decoder, Handler resultHandler, FrameRequestCallback previewCallback) {
        this.cameraController = cameraController;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
        this.previewCallback = previewCallback;
    }
}
