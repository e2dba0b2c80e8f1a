package unnamed;

import com.google.zxing.Result;

/**
 * A decoded barcode with the preview frame it was read from.
 */
public final class ScanOutcome {
    public final Result result;
    public final PreviewFrame previewFrame;

    public ScanOutcome(Result result, PreviewFrame previewFrame) {
        this.result = result;
        this.previewFrame = previewFrame;
    }
}
