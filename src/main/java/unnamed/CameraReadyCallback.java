package unnamed;

import android.content.Context;

/**
 * Listens to the flashlight that a band button switches on (AudioPlayerStatus action 99). When the
 * light comes on the band gets the same short feedback as when it is switched off; when the
 * camera cannot be used the controller is released, so that the next press starts a new one.
 */
public final class CameraReadyCallback implements CameraController.Listener {
    public final AudioPlayerStatus status;
    public final Context context;

    public CameraReadyCallback(AudioPlayerStatus status, Context context) {
        this.status = status;
        this.context = context;
    }

    @Override
    public final void onCameraStateChanged(int kind, boolean value) {
        switch (kind) {
            case 0:
                AudioPlayerStatus.disposeMediaBrowser();
                return;
            case 1:
                if (value) {
                    this.status.notifyFeedback(this.context);
                }
                return;
            default:
                return;
        }
    }
}
