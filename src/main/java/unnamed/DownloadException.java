package unnamed;

/**
 * A permission request that cannot be made: 1 another request is running, 2 no permission asked.
 */
public class DownloadException extends IllegalStateException {
    public final int error;

    public DownloadException(String message, int error) {
        super(message);
        this.error = error;
    }
}
