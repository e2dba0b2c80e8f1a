package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes FTP command lines to the socket in the connection's encoding.
 */
public class FtpWriter {
    public final OutputStream stream;
    public Writer out;

    public FtpWriter(OutputStream stream, String encoding) throws IOException {
        this.stream = stream;
        this.out = new OutputStreamWriter(stream, encoding);
    }

    public synchronized void useUtf8() throws IOException {
        this.out = new OutputStreamWriter(stream, "UTF-8");
    }
}
