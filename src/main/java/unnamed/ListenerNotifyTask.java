/*
 * A task that hands one new HTTP/2 stream to the connection's listener. On IOException it logs at
 * INFO with the connection name and closes the stream with PROTOCOL_ERROR.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

import java.io.IOException;

public final class ListenerNotifyTask extends AsyncTask2 {
    public final Http2Connection connection;
    public final Http2Stream stream;

    public ListenerNotifyTask(String str, boolean z, Http2Connection connection, Http2Stream stream) {
        super(str, z);
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.getListener$okhttp().onStream(this.stream);
            // Every path returns -1, including the one where closing the stream fails.
            return -1;
        } catch (IOException e) {
            Platform.Companion.get().log("Http2Connection.Listener failure for " + this.connection.getConnectionName$okhttp(), Platform.INFO, e);
            try {
                this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
                return -1;
            } catch (IOException unused) {
                // A failure while closing is dropped, since the listener error was already logged.
                return -1;
            }
        }
    }
}
