/*
 * Carries an FTP control connection over one socket. The constructor wraps the socket's streams in
 * a LineReader and an FtpWriter with the given encoding. sendCommand writes one command, and
 * readReply collects the server's answer into an FtpReply of a code and text lines. setupUtf8 can
 * later switch both sides to UTF-8. Any element in listeners makes readReply throw
 * NotImplementedError on its first non-null line, and makes sendCommand throw it after the write.
 * Failures from the streams reach callers through sneakyThrow without a throws clause.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import kotlin.NotImplementedError;

public class FtpConnection {
    public final Socket socket;
    public LineReader reader = null;
    public FtpWriter writer = null;
    public final ArrayList listeners = new ArrayList();
    public FtpConnection(Socket socket, String encoding) throws IOException {
        this.socket = socket;
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        reader = new LineReader(in, encoding);
        writer = new FtpWriter(out, encoding);
    }

    public void setupUtf8() {
        try {
            LineReader lineReader = this.reader;
            synchronized (lineReader) {
                lineReader.reader = new InputStreamReader(lineReader.stream, "UTF-8");
            }
            writer.useUtf8();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FtpReply readReply() {
        try {
            ArrayList lines = new ArrayList();
            String  line;
            int code = 0;
            boolean done = false;
            // Lines are consumed until a final line ends the reply or the stream ends, and blank
            // lines are skipped. Example: "230-Welcome", "  more text", "230 Done" gives code 230
            // with lines "Welcome", "  more text" and "Done".
            while(!done && (line = reader.readLine()) != null){
                Iterator it = listeners.iterator();
                // A registered listener makes the read fail with NotImplementedError.
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new NotImplementedError();
                }
                if (line.trim().length() > 0) {
                    line = line.startsWith("\n") ? line.substring(1) : line;
                    int length = line.length();
                    // The first numbered line fixes the reply code, so it needs at least three
                    // characters with a numeric prefix. Later lines whose prefix fails to parse
                    // count as plain text with i = 0.
                    if (code == 0 && length < 3) {
                        throw new FtpProtocolException();
                    }
                    int i = 0;
                    try {
                        i = Integer.parseInt(line.substring(0, 3));
                    } catch (Exception e) {
                        if (code == 0) {
                            throw new FtpProtocolException();
                        } else {
                            i = 0;
                        }
                    }
                    // A later line with a different non-zero prefix, such as "150 x" inside a 230
                    // reply, throws FtpProtocolException.
                    if (code != 0 && i != 0 && i != code) {
                        throw new FtpProtocolException();
                    } else if (code == 0) {
                        code = i;
                    }

                    String text = null;
                    if (i > 0) {
                        // The fourth character decides the next step: a space ends the reply, a
                        // dash continues it, and anything else is a protocol error. A bare
                        // three-digit line also ends the reply but adds no text.
                        if (length > 3) {
                            char ch = line.charAt(3);
                            text = line.substring(4, length);
                            lines.add(text);
                            if (ch == ' ') {
                                done = true;
                            } else if (ch == '-') {
                                continue;
                            } else {
                                throw new FtpProtocolException();
                            }
                        } else if (length == 3) {
                            done = true;
                        } else {
                            lines.add(line);
                            continue;
                        }
                    } else {
                        lines.add(line);
                    }
                }
            }

            // The stream ended before any final line, and this is reported through
            // Preconditions2.throwIOException.
            if(!done) {
                Preconditions2.throwIOException("FTPConnection closed");
                return null;
            }

            String[] parts = (String[])lines.toArray(new String[lines.size()]);
            FtpReply reply = new FtpReply();
            reply.code = code;
            reply.lines = parts;
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void sendCommand(String command) {
        try {
            FtpWriter ftpWriter = this.writer;
            // Non-empty lines are joined with CR NUL and the command ends with CRLF
            StringBuffer buffer = new StringBuffer();
            // Carriage returns and line feeds split the command, and runs of them yield no empty
            // tokens. For example, "USER a\r\nPASS b" is written as "USER a", CR NUL, "PASS b",
            // then CRLF.
            StringTokenizer tokenizer = new StringTokenizer(command, "\r\n");
            int count = tokenizer.countTokens();
            boolean appended = false;
            for (int i = 0; i < count; i++) {
                String token = tokenizer.nextToken();
                if (token.length() > 0) {
                    if (appended) {
                        buffer.append("\r\0");
                    }
                    buffer.append(token);
                    appended = true;
                }
            }
            if (buffer.length() > 0) {
                String text = buffer.toString();
                ftpWriter.out.write(text);
                ftpWriter.out.write("\r\n");
                ftpWriter.out.flush();
            }
            Iterator it = listeners.iterator();
            if (!it.hasNext()) {
                return;
            }
            it.next().getClass();
            throw new NotImplementedError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the cast is erased at run time, so
        // the original throwable propagates unchanged. The return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
