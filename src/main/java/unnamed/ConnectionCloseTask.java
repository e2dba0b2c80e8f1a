/*
 * Sends one HTTP/2 PING (ack false, payload 2 and 0) through an okhttp connection's frame writer.
 * If the write throws an IOException, the connection is closed with PROTOCOL_ERROR as both the
 * connection and stream code.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public final class ConnectionCloseTask extends AsyncTask2 {
    public final Http2Connection connection;

    public ConnectionCloseTask(String name, boolean cancelable, Http2Connection connection) {
        super(name, cancelable);
        this.connection = connection;
    }

    @Override
    public final long runOnce() {
        Http2Connection connection = this.connection;
        try {
            connection.getWriter().ping(false, 2, 0);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode, errorCode, e);
        }
        // Returns -1 on both paths.
        return -1;
    }
}
