/*
 * Camera picture callback that wraps the captured bytes and a fixed rotation in a CapturedImage,
 * stores it in a shared AtomicReference and then releases a CountDownLatch.
 */
package unnamed;

import android.hardware.Camera;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class PhotoCaptureCallback implements Camera.PictureCallback {
    public final AtomicReference<CapturedImage> result;
    public final int rotation;
    public final CountDownLatch latch;
    public PhotoCaptureCallback(AtomicReference result, int rotation, CountDownLatch latch){
        this.result = result;
        this.rotation = rotation;
        this.latch = latch;
    }
    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        // requireNonNull throws on null data before the result is set or the latch is released.
        CapturedImage image = new CapturedImage(Objects.requireNonNull(data), rotation);
        // The result is set before countDown(), so a thread returning from latch.await() sees the
        // image.
        this.result.set(image);
        this.latch.countDown();
    }
}
