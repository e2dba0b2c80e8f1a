/*
 * Task that writes an HTTP/2 RST_STREAM frame with a chosen error code for one stream of an OkHttp
 * connection.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public final class RstStreamTask extends AsyncTask2 {
    public final Http2Connection connection;
    public final ErrorCode errorCode;
    public final int streamId;

    public RstStreamTask(String str, boolean z, Http2Connection connection, int i, ErrorCode errorCode) {
        super(str, z);
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public final long runOnce() {
        try {
            // Writing the reset is the whole job. If the write fails, the entire connection is
            // closed with PROTOCOL_ERROR as both its connection and stream code, and the
            // IOException is passed as the cause.
            connection.getWriter().rstStream(streamId, errorCode);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(protocolError, protocolError, e);
        }
        return -1L;
    }
}
