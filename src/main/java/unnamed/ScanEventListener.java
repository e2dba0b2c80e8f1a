package unnamed;

/**
 * Receives a decoded barcode (the frame's ScanOutcome) from the barcode scanner; the capture
 * helper's CallbackDispatcher pauses the view, beeps and hands the outcome on.
 */
public interface ScanEventListener {
    void onScanStopped(ScanOutcome scanOutcome);
}
