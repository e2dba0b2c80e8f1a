package unnamed;

import com.mc.miband1.ui.button.ButtonQrCodeActivity;

/** Holds the QR code screen that waits for the watchfaces read from a scanned code. */
public final class QrCodeResultHandler {
    public final ButtonQrCodeActivity activity;

    public QrCodeResultHandler(ButtonQrCodeActivity activity) {
        this.activity = activity;
    }
}
