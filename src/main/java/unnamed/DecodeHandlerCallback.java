/*
 * Runs the barcode decode step on the decoder thread for each frame. For a decode request it turns
 * the preview frame's luminance plane upright, crops it to the worker's crop rectangle and runs
 * the ZXing reader. It then reports success or failure, plus candidate points mapped back to frame
 * coordinates, to the worker's result handler. DecodeWorker holds the shared state (crop
 * rectangle, decoder, result handler, camera controller and preview callback), read fresh on each
 * message. After a decode request, and after a preview failure, it posts a CameraPreviewTask so
 * the camera delivers another frame, keeping the request loop alive.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;

import java.util.ArrayList;

public final class DecodeHandlerCallback implements Handler.Callback {
    public final DecodeWorker worker;

    public DecodeHandlerCallback(DecodeWorker decodeWorker) {
        this.worker = decodeWorker;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        DecodeWorker decodeWorker = this.worker;
        FrameRequestCallback frameRequestCallback = decodeWorker.previewCallback;
        ScanCamera cameraController = decodeWorker.cameraController;
        // Every message returns true, so messages with other what values are reported as handled
        // and simply dropped.
        int what = message.what;
        if (what == R.id.zxing_decode) {
            PreviewFrame previewFrame = (PreviewFrame) message.obj;
            Handler handler = decodeWorker.resultHandler;
            System.currentTimeMillis();
            // The worker's current crop rectangle is copied onto the frame, so the crop below and
            // the point mapping later read the same rectangle. With no rectangle, no luminance
            // source is built and a failure is reported.
            Rect rect = previewFrame.cropRect = decodeWorker.cropRect;
            ImagePlane sourcePlane = previewFrame.source;
            Result result = null;
            PlanarYUVLuminanceSource planarYUVLuminanceSource;
            if (rect == null) {
                planarYUVLuminanceSource = null;
            } else {
                int rotation = previewFrame.rotation;
                byte[] data = sourcePlane.data;
                int height = sourcePlane.height;
                int width = sourcePlane.width;
                ImagePlane imagePlane;
                // A 90 degree turn reads each source column bottom to top into one output row,
                // swapping width and height. For example, width 4 and height 2 give
                // rotated[0]=data[4], rotated[1]=data[0], rotated[2]=data[5], and so on, for a
                // 2-wide, 4-high plane.
                if (rotation == 90) {
                    byte[] rotated = new byte[width * height];
                    int target = 0;
                    for (int x = 0; x < width; x++) {
                        for (int y = height - 1; y >= 0; y--) {
                            rotated[target] = data[(y * width) + x];
                            target++;
                        }
                    }
                    imagePlane = new ImagePlane(rotated, height, width);
                } else if (rotation == 180) {
                    int size = width * height;
                    byte[] rotated = new byte[size];
                    int target = size - 1;
                    for (int source = 0; source < size; source++) {
                        rotated[target] = data[source];
                        target--;
                    }
                    imagePlane = new ImagePlane(rotated, width, height);
                } else if (rotation == 270) {
                    int size = width * height;
                    byte[] rotated = new byte[size];
                    int target = size - 1;
                    for (int x = 0; x < width; x++) {
                        for (int y = height - 1; y >= 0; y--) {
                            rotated[target] = data[(y * width) + x];
                            target--;
                        }
                    }
                    imagePlane = new ImagePlane(rotated, height, width);
                } else {
                    // A rotation of 0, or any value other than 90, 180 or 270, uses the plane
                    // unchanged.
                    imagePlane = sourcePlane;
                }
                Rect cropRect = previewFrame.cropRect;
                byte[] planeData = imagePlane.data;
                int cropWidth = cropRect.width();
                int cropHeight = cropRect.height();
                int top = cropRect.top;
                byte[] cropped = new byte[cropWidth * cropHeight];
                int stride = imagePlane.width;
                // The start offset skips top full rows plus left bytes, and each row copy then
                // advances one stride. For example, stride 640, top 50 and left 100 start at
                // 32100, and the next row starts at 32740.
                int offset = (top * stride) + cropRect.left;
                for (int row = 0; row < cropHeight; row++) {
                    System.arraycopy(planeData, offset, cropped, row * cropWidth, cropWidth);
                    offset += stride;
                }
                ImagePlane croppedPlane = new ImagePlane(cropped, cropWidth, cropHeight);
                // The cropped buffer is passed with zero offsets and its full size, and false asks
                // ZXing not to flip it horizontally.
                planarYUVLuminanceSource = new PlanarYUVLuminanceSource(croppedPlane.data, croppedPlane.width, croppedPlane.height, 0, 0, croppedPlane.width, croppedPlane.height, false);
            }
            if (planarYUVLuminanceSource != null) {
                BarcodeDecoder frameDecoder = decodeWorker.decoder;
                BinaryBitmap binaryBitmap = frameDecoder.toBitmap(planarYUVLuminanceSource);
                Reader reader = frameDecoder.reader;
                // Cleared before decoding so the snapshot taken afterwards reflects only what is
                // gathered during this frame's attempt.
                frameDecoder.possibleResultPoints.clear();
                try {
                    // MultiFormatReader.decodeWithState reuses the hints already set on the reader
                    // instead of reconfiguring it per frame. A failed decode throws, and that
                    // exception is treated as no barcode in the frame.
                    if (reader instanceof MultiFormatReader) {
                        MultiFormatReader multiFormatReader = (MultiFormatReader) reader;
                        result = multiFormatReader.decodeWithState(binaryBitmap);
                    } else {
                        result = reader.decode(binaryBitmap);
                    }
                } catch (Exception unused) {
                    // no barcode found in this frame
                } finally {
                    // The reader is reset whether or not decoding succeeded, so no state carries
                    // over into the next frame.
                    reader.reset();
                }
            }
            if (result != null) {
                System.currentTimeMillis();
                if (handler != null) {
                    // The success message carries a ScanOutcome pairing the ZXing result with its
                    // frame, plus an empty Bundle.
                    Message obtain = Message.obtain(handler, R.id.zxing_decode_succeeded, new ScanOutcome(result, previewFrame));
                    obtain.setData(new Bundle());
                    obtain.sendToTarget();
                }
            } else if (handler != null) {
                Message.obtain(handler, R.id.zxing_decode_failed).sendToTarget();
            }
            if (handler != null) {
                BarcodeDecoder frameDecoder2 = decodeWorker.decoder;
                // The points are copied before mapping, so later changes to the decoder's list do
                // not affect the list sent here.
                ArrayList points = new ArrayList(frameDecoder2.possibleResultPoints);
                ArrayList scaledPoints = new ArrayList(points.size());
                for (ResultPoint resultPoint : (ArrayList<ResultPoint>) points) {
                    float pointX = resultPoint.getX() * 1.0f;
                    Rect frameRect = previewFrame.cropRect;
                    // Points come in cropped-plane coordinates; adding the crop's left and top
                    // moves them back to frame coordinates. The 1.0f factor leaves the values
                    // unchanged.
                    float x = pointX + frameRect.left;
                    float y = (resultPoint.getY() * 1.0f) + frameRect.top;
                    if (previewFrame.mirrored) {
                        // For mirrored frames x is flipped against the source plane width. For
                        // example, with width 640 a point at x 100 becomes 540.
                        x = sourcePlane.width - x;
                    }
                    scaledPoints.add(new ResultPoint(x, y));
                }
                Message.obtain(handler, R.id.zxing_possible_result_points, scaledPoints).sendToTarget();
            }
            // Queues the next preview frame request on the camera thread, so decoding continues
            // whether this frame succeeded or failed.
            cameraController.cameraHandler.post(new CameraPreviewTask(cameraController, frameRequestCallback, 0));
            return true;
        }
        if (what == R.id.zxing_preview_failed) {
            // A failed preview also re-requests a frame, so one bad frame does not stop the loop.
            cameraController.cameraHandler.post(new CameraPreviewTask(cameraController, frameRequestCallback, 0));
        }
        return true;
    }
}
