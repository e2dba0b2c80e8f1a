/*
 * Streams text into an OpcOutputStream through a StringBuilder. Once less than 1024 chars of spare
 * capacity remain, the whole buffer is encoded as UTF-8, written and cleared. Text appended after
 * the last automatic flush stays buffered, so callers must call flushBuffer themselves before they
 * finish with the stream.
 */
package unnamed;

import com.github.rzymek.opczip.OpcOutputStream;

import java.nio.charset.StandardCharsets;

public final class XmlWriter {
    public final OpcOutputStream out;
    public final StringBuilder buffer;

    public XmlWriter(OpcOutputStream out) {
        this.out = out;
        // The initial capacity is 524288 chars, so the first automatic flush comes once the length
        // reaches 523265 and leaves 1023 spare. A single append larger than the remaining space
        // grows the capacity and moves this threshold.
        this.buffer = new StringBuilder(512 * 1024);
    }

    public final void appendChar(char c) {
        buffer.append(c);
        flushIfFull();
    }

    public final void appendInt(int i) {
        buffer.append(i);
        flushIfFull();
    }

    public final void appendText(String s, boolean escape) {
        StringBuilder sb = buffer;
        if (escape) {
            for (int offset = 0; offset < s.length(); ) {
                final int codePoint = s.codePointAt(offset);
                // Code points outside these ranges, lone surrogates included, are skipped and
                // produce no output.
                if (codePoint == '\t' || codePoint == '\n' || codePoint == '\r' ||
                    (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                    (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                    (codePoint >= 0x10000 && codePoint <= 0x10FFFF)) {
                    switch (codePoint) {
                        case '"' -> sb.append("&quot;");
                        case '\'' -> sb.append("&apos;");
                        case '&' -> sb.append("&amp;");
                        case '<' -> sb.append("&lt;");
                        case '>' -> sb.append("&gt;");
                        default -> {
                            // Tab, newline, carriage return and anything above 0x7E become hex
                            // references, so the output is pure ASCII; for example 0xE9 becomes
                            // "&#xe9;".
                            if (codePoint > 0x7E || codePoint < 0x20) {
                                sb.append("&#x").append(Integer.toHexString(codePoint)).append(';');
                            } else {
                                sb.append((char) codePoint);
                            }
                        }
                    }
                }
                // charCount advances by two for a supplementary code point, so its surrogate pair
                // is read once as a whole.
                offset += Character.charCount(codePoint);
            }
        } else {
            sb.append(s);
        }
        flushIfFull();
    }

    public final void flushIfFull() {
        StringBuilder sb = buffer;
        if (sb.capacity() - sb.length() < 1024) {
            flushBuffer();
        }
    }

    public final void flushBuffer() {
        try {
            final byte[] bytes = buffer.toString().getBytes(StandardCharsets.UTF_8);
            out.write(bytes);
            // The buffer is cleared only after a successful write. If write throws, the text stays
            // buffered and the failure propagates through sneakyThrow.
            buffer.setLength(0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
