package unnamed;

// A step of DeviceDataSyncHandler's companion sync: kind 0 after the realtime data, kind 1 the upload request's timeout, kind 2 the upload request's start; what the companion is sent at each step is not in the checkout, so kind 1 only drops the waiting request and kinds 0 and 2 do nothing.
public final class SyncStepRunnable implements Runnable {
    public final DeviceDataSyncHandler handler;
    public final int kind;

    public SyncStepRunnable(DeviceDataSyncHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.handler.pendingCallbacks2.remove(StringConstants.UPLOAD_URI);
        }
    }
}
