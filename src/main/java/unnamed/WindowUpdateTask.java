/*
 * Task that sends an HTTP/2 WINDOW_UPDATE through the connection's writer, granting
 * windowIncrement more bytes to the given stream. Stream 0 addresses the connection-level window.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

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

    /**
     * A failed write closes the whole connection with PROTOCOL_ERROR as both error codes. -1 is
     * returned whether or not the write succeeded.
     */
    @Override
    public final long runOnce() {
        try {
            this.connection.getWriter().windowUpdate(this.streamId, this.windowIncrement);
        } catch (IOException ex) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.close$okhttp(errorCode, errorCode, ex);
        }
        return -1L;
    }
}
