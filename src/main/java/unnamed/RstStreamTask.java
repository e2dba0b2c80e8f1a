package unnamed;

import java.io.IOException;

public final class RstStreamTask extends AsyncTask2 {
    public final zm2 connection;
    public final ErrorCode3 errorCode;
    public final int streamId;

    public RstStreamTask(String str, boolean z, zm2 connection, int i, ErrorCode3 errorCode) {
        super(str, z);
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public final long runOnce() {
        try {
            connection.Q.j(streamId, errorCode);
        } catch (IOException e) {
            ErrorCode3 protocolError = ErrorCode3.PROTOCOL_ERROR;
            connection.a(protocolError, protocolError, e);
        }
        return -1L;
    }
}
