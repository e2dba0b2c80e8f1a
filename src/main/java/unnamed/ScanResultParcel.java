package unnamed;

// The scanner implementation that CallbackDispatcher.getInstance picks on API 26 and above; the library's Oreo-specific scan path is not in the checkout, so it scans as the type-0 dispatcher does.
public final class ScanResultParcel extends CallbackDispatcher {
    public ScanResultParcel() {
        super(0);
    }
}
