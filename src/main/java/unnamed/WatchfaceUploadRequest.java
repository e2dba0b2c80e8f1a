package unnamed;

// The watchface upload that ActionRunnable3 kind 20 installs a file from, through the service that
// runs the uploader; nothing creates that kind, so this only holds what it is given.
public final class WatchfaceUploadRequest {
    public final Uploader uploader;

    public WatchfaceUploadRequest(Uploader uploader) {
        this.uploader = uploader;
    }

    public static final class Uploader {
        public final ServiceActionReceiver host;

        public Uploader(ServiceActionReceiver host) {
            this.host = host;
        }
    }
}
