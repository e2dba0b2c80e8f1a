/*
 * Wraps an InputStream in an InputStreamReader for the named charset and reads it line by line,
 * while close and bulk read pass through to that reader under a lock on this object. An unknown
 * charset name fails in the constructor, and Lombok's SneakyThrows lets reader IOExceptions escape
 * undeclared.
 */
package unnamed;

import java.nio.charset.Charset;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import lombok.SneakyThrows;

public class LineReader extends Reader {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public final InputStream stream;
    public InputStreamReader reader;
    public final Charset charset;

    public LineReader(InputStream inputStream, String str) throws IOException {
        this.stream = inputStream;
        this.reader = new InputStreamReader(inputStream, str);
        this.charset = Charset.forName(str);
    }

    /**
     * Reads one char at a time, with i holding the previous char: a line feed ends the line and is
     * dropped, carriage returns and other NULs are dropped, and CR then NUL becomes
     * LINE_SEPARATOR. For a, CR, NUL, b, LF the result is a, separator, b.
     */
    @SneakyThrows
    public final String readLine() {
        StringBuffer stringBuffer = new StringBuffer();
        int read;
        int i = -1;
        while (true) {
            read = this.reader.read();
            if (read != -1) {
                if (read == 10) {
                    break;
                }
                // a NUL right after a carriage return stands for a line break
                if (i == 13 && read == 0) {
                    stringBuffer.append(LINE_SEPARATOR);
                } else if (read != 0 && read != 13) {
                    stringBuffer.append((char) read);
                }
                i = read;
            } else {
                // A partly read line is still returned at end of stream; null comes only when
                // nothing was read, so an empty line before a line feed returns an empty string.
                if (stringBuffer.length() == 0) {
                    return null;
                }
                break;
            }
        }
        return stringBuffer.toString();
    }

    @Override
    @SneakyThrows
    public final void close() {
        synchronized (this) {
            this.reader.close();
        }
    }

    @Override
    @SneakyThrows
    public final int read(char[] cArr, int i, int i2) {
        int read;
        synchronized (this) {
            read = this.reader.read(cArr, i, i2);
        }
        return read;
    }
}
