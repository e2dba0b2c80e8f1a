package unnamed;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Follow-up of the upload button (WatchfaceUploadClickListener2 action 1). Kind 0 runs once a
 * listed watchface has been downloaded and validated: it clears fromWatchface, as the crop
 * path does (ResultCallback3 kind 2), and runs the button again so the downloaded file is sent.
 * Kind 1 is posted while the upload starts; its work is not known from its caller, so it does
 * nothing.
 */
public final class UploadRunnable implements Runnable {
    public final WatchfaceUploadClickListener2 listener;
    public final int kind;

    public UploadRunnable(WatchfaceUploadClickListener2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            AmazfitWatchfaceUploadActivity activity = this.listener.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.fromWatchface = false;
            this.listener.onClick(activity.startUpdateButton);
        }
    }
}
