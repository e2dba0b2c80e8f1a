package unnamed;

import com.mc.miband1.ui.button.ButtonQrCodeActivity;

/**
 * Reports the restore timeout of the QR code button action, in seconds, for its picker row.
 */
public final class TimeoutSelectListener extends CountProvider {
    public final ButtonQrCodeActivity activity;
    public final int kind;

    public TimeoutSelectListener(ButtonQrCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        return this.activity.buttonAction.getValueInt12();
    }
}
