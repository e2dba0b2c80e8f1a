package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * The band's file-transfer module (capability 13): it sends a file (a url-style name, a file name,
 * the bytes, whether they go deflated) through the band's chunked transfer handler and tells the
 * callback when the file is through (onEnabledChanged with the result) and at each chunk
 * (onReset). Callers name the send upload, uploadFile or sendFile. Nothing in the checkout
 * registers this module or creates a transfer handler for it, and the chunk size is not in the
 * checkout, so a chunk is the link's MTU.
 */
public class FileTransferService extends BleCommandHandler {
    public final BaseBleHandler transferHandler;

    public FileTransferService(BLEManager bleManager, BaseBleHandler transferHandler) {
        super(bleManager);
        this.transferHandler = transferHandler;
    }

    /** A packet of the module goes to the transfer handler, under the name that handler takes. */
    @Override
    public void handle(BatteryNotifier notifier, int value, byte[] data) {
        this.transferHandler.onPacketReceived(data);
        this.transferHandler.onControlData(data);
    }

    public void upload(String url, String fileName, byte[] data, boolean deflate, ToggleCallbacks callback) {
        int chunkSize = this.transferHandler.connection.device.link.mtu;
        TransferRequest request = new TransferRequest(url, fileName, data, deflate, chunkSize, new TransferRequest.Callback() {
            @Override
            public void onComplete(boolean success) {
                callback.onEnabledChanged(success);
            }

            @Override
            public void onProgress() {
                callback.onReset();
            }
        });
        // Each handler takes a transfer under one of the two names and leaves the other to its base.
        this.transferHandler.enqueueTransfer(request);
        this.transferHandler.sendTransfer(request);
    }

    public void uploadFile(String url, String fileName, byte[] data, boolean deflate, ToggleCallbacks callback) {
        upload(url, fileName, data, deflate, callback);
    }

    public void sendFile(String url, String fileName, byte[] data, boolean deflate, ToggleCallbacks callback) {
        upload(url, fileName, data, deflate, callback);
    }
}
