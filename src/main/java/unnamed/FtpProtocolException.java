package unnamed;

import java.io.IOException;

/**
 * A reply of the FTP server that does not follow the protocol.
 */
public class FtpProtocolException extends IOException {
    public FtpProtocolException() {
    }

    public FtpProtocolException(String message) {
        super(message);
    }
}
