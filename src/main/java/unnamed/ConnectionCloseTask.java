package unnamed;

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
            connection.writer.ping(2, 0, false);
        } catch (IOException e) {
            // The same code is passed as both error codes. Any IOException from the ping closes
            // the whole connection.
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return -1;
    }
}
