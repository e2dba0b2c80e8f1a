package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

/**
 * The barcode reader that the decode thread runs on each preview frame (DecodeWorker.decoder):
 * it turns a luminance source into the bitmap the reader takes, and collects the candidate points
 * that the reader reports while decoding. Split from FrameDecoder, which is the GIF frame source.
 */
public class BarcodeDecoder implements ResultPointCallback {
    public final Reader reader;
    public final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public BarcodeDecoder(Reader reader) {
        this.reader = reader;
    }

    public BinaryBitmap toBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        this.possibleResultPoints.add(point);
    }
}
