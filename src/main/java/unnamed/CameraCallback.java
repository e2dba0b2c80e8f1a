/*
 * Handler callback that reacts to camera messages for a CameraPreview. When the preview size is
 * ready, it stores the size and derives three rectangles: the surface area, the on-screen framing
 * rectangle, and that frame mapped into preview pixels. It then asks the view to lay out and
 * refresh. On a camera error it pauses the preview and reports the exception, and on close it
 * notifies the preview's state callback.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;

public final class CameraCallback implements Handler.Callback {

    public final CameraPreview preview;

    public CameraCallback(final CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final CameraPreview thiz = this.preview;
        final ScannerCallbackAdapter scannerCallback = thiz.stateCallback;
        // The preview size is stored even when the rectangles cannot yet be computed.
        if (message.what == R.id.zxing_prewiew_size_ready) {
            final Size2 cameraPreviewSize = (Size2) message.obj;
            thiz.previewSize = cameraPreviewSize;
            final Size2 containerSize = thiz.containerSize;
            // With no container size yet, nothing is computed and the message still counts as
            // handled (returns true).
            if (containerSize != null) {
                if (cameraPreviewSize != null) {
                    final DisplayConfig displayConfig = thiz.displayConfig;
                    if (displayConfig != null) {
                        final int previewWidth = cameraPreviewSize.width;
                        final int previewHeight = cameraPreviewSize.height;
                        final int containerWidth = containerSize.width;
                        final int containerHeight = containerSize.height;
                        // The scaling strategy fits the preview into the view size. A rectangle
                        // with no width or height skips the framing work, which leaves the earlier
                        // rectangles as they were, but layout is still requested below.
                        final Rect surfaceRect = displayConfig.scalingStrategy.getScaledRect(cameraPreviewSize, displayConfig.viewSize);
                        if (surfaceRect.width() > 0 && surfaceRect.height() > 0) {
                            thiz.surfaceRect = surfaceRect;
                            final Rect containerRect = new Rect(0, 0, containerWidth, containerHeight);
                            final Rect framing = new Rect(containerRect);
                            // The framing area starts as the visible part of the surface, that is,
                            // the container clipped to the surface.
                            framing.intersect(thiz.surfaceRect);
                            if (thiz.framingRectSize != null) {
                                // A fixed framing size is centred by equal insets on each side.
                                // Math.max keeps the inset at 0 when the requested size is larger
                                // than the available area. Example: 1000 wide with a requested
                                // width of 600 gives an inset of 200 per side, leaving 600.
                                framing.inset(Math.max(0, (framing.width() - thiz.framingRectSize.width) / 2),
                                        Math.max(0, (framing.height() - thiz.framingRectSize.height) / 2));
                            } else {
                                // The margin is marginFraction of the smaller side. Example:
                                // 1080x1920 with 0.1 gives a margin of 108 and a size of 864x1704;
                                // the portrait trim below then removes (1704-864)/2 = 420 from the
                                // top and the bottom, leaving an 864x864 square.
                                final int margin = (int) Math.min(framing.width() * thiz.marginFraction, framing.height() * thiz.marginFraction);
                                framing.inset(margin, margin);
                                if (framing.height() > framing.width()) {
                                    framing.inset(0, (framing.height() - framing.width()) / 2);
                                }
                            }
                            thiz.framingRect = framing;
                            // Map the framing rectangle into preview coordinates
                            final Rect frameInPreview = new Rect(thiz.framingRect);
                            final Rect surface = thiz.surfaceRect;
                            // The frame is shifted so that its coordinates are relative to the
                            // surface's top-left corner.
                            frameInPreview.offset(-surface.left, -surface.top);
                            // Each edge is scaled from surface pixels to preview pixels,
                            // multiplying before dividing in int arithmetic. Example: a surface
                            // 1080 wide and a preview 1920 wide turn left=108 into 108*1920/1080 =
                            // 192.
                            thiz.previewFramingRect = new Rect(frameInPreview.left * previewWidth / thiz.surfaceRect.width(),
                                    frameInPreview.top * previewHeight / thiz.surfaceRect.height(),
                                    frameInPreview.right * previewWidth / thiz.surfaceRect.width(),
                                    frameInPreview.bottom * previewHeight / thiz.surfaceRect.height());
                            // Rounding can collapse the frame. Only a frame with positive width
                            // and height is reported to the callback; otherwise both frames are
                            // cleared.
                            if (thiz.previewFramingRect.width() > 0 && thiz.previewFramingRect.height() > 0) {
                                scannerCallback.onPreviewSized();
                            } else {
                                thiz.previewFramingRect = null;
                                thiz.framingRect = null;
                            }
                        }
                        thiz.requestLayout();
                        thiz.refreshPreview();
                        return true;
                    }
                }
                // This point is reached only when the preview size or display config is missing.
                // All derived rectangles are cleared so stale geometry is not used.
                thiz.previewFramingRect = null;
                thiz.framingRect = null;
                thiz.surfaceRect = null;
                DebugLog.warn("containerSize or previewSize is not set yet");
                return false;
            }
            return true;
        }
        if (message.what == R.id.zxing_camera_error) {
            final Exception exception = (Exception) message.obj;
            // The error is reported only while a camera instance exists, and pause runs before the
            // callback.
            if (thiz.cameraInstance != null) {
                thiz.pause();
                scannerCallback.onError(exception);
            }
            return false;
        }
        if (message.what == R.id.zxing_camera_closed) {
            scannerCallback.onCameraClosed();
        }
        return false;
    }
}
