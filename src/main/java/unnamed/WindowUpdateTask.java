package unnamed;

import java.io.IOException;

/**
 * Sends one HTTP/2 window update for streamId, growing its window by windowIncrement.
 */
public final class WindowUpdateTask extends AsyncTask2 {
    public final Http2Connection connection;
    public final int streamId;
    public final long windowIncrement;

    public WindowUpdateTask(String name, boolean cancelable,
                            Http2Connection connection, int streamId, long windowIncrement) {
        super(name, cancelable);
        this.connection = connection;
        this.streamId = streamId;
        this.windowIncrement = windowIncrement;
    }

    @Override
    public final long runOnce() {
        // A failed write closes the whole connection, with PROTOCOL_ERROR for both codes, not just
        // this stream.
        try {
            this.connection.writer.windowUpdate(this.streamId, this.windowIncrement);
        } catch (IOException ex) {
            Http2Connection.Companion companion = Http2Connection.Companion;
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.close(errorCode, errorCode, ex);
        }
        // Returns -1 on success and on failure alike.
        return -1L;
    }
}
