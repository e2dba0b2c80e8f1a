/*
 * Runnable that shows a long toast reporting a failed image download on the activity held by the
 * callback's host.
 */
package unnamed;

import android.widget.Toast;

import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;

public final class ImageDownloadErrorToast implements Runnable{
    public final int type;
    public final ActionCallback callback;

    public ImageDownloadErrorToast(final ActionCallback callback, final int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All three branches show the same message, so the type value does not change the output.
        switch (type) {
            case 0:
                // The host must be a NotificationIconsBuilderActivity or the cast throws; 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText((NotificationIconsBuilderActivity) callback.host, "Unable to download image", 1).show();
                break;

            case 1:
                Toast.makeText((NotificationIconsBuilderActivity) callback.host, "Unable to download image", 1).show();
                break;

            default:
                Toast.makeText((NotificationIconsBuilderActivity) callback.host, "Unable to download image", 1).show();
                break;

        }
    }
}
