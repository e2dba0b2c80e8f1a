package unnamed;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.mc.miband1.NotifyMediaProjectionService;

/**
 * Follows the phone's screen rotation while NotifyMediaProjectionService captures the screen:
 * when the display turns between portrait and landscape, the capture is set up again on the
 * service's handler with width and height swapped, so the frames keep the screen's shape.
 */
public final class ScreenOrientationListener extends OrientationEventListener {
    public final NotifyMediaProjectionService service;
    public final WindowManager windowManager;
    public int lastRotation = -1;

    public ScreenOrientationListener(NotifyMediaProjectionService service, Context context) {
        super(context);
        this.service = service;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || windowManager == null) {
            return;
        }
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (lastRotation == -1) {
            lastRotation = rotation;
            return;
        }
        // Only a turn between portrait and landscape changes the capture's shape.
        if (rotation == lastRotation || rotation % 2 == lastRotation % 2) {
            lastRotation = rotation;
            return;
        }
        lastRotation = rotation;
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                if (NotifyMediaProjectionService.projection == null) {
                    return;
                }
                VirtualDisplay display = service.virtualDisplay;
                if (display != null) {
                    display.release();
                    service.virtualDisplay = null;
                }
                ImageReader reader = service.imageReader;
                if (reader != null) {
                    reader.setOnImageAvailableListener(null, null);
                    reader.close();
                    service.imageReader = null;
                }
                int width = service.screenWidth;
                service.screenWidth = service.screenHeight;
                service.screenHeight = width;
                service.setupVirtualDisplay();
            }
        });
    }
}
