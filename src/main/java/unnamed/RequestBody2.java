/*
 * Abstract request body with a content type, a length that defaults to unknown, and a writer; the
 * static create turns a string into a ByteArrayPayload.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okio.BufferedSink;

public abstract class RequestBody2 {
    public static final Companion Companion = new Companion(null);

    /**
     * The getClass call on src throws NullPointerException for a null string before any encoding.
     */
    public static final ByteArrayPayload create(MediaType cat, String src) {
        Companion.getClass();
        src.getClass();
        return Companion.create(cat, src);
    }

    public abstract MediaType contentType();

    /**
     * -1 means the length is not known in advance; subclasses override it when they know the byte
     * count.
     */
    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(BufferedSink out) throws IOException;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) { }

        public static ByteArrayPayload create(MediaType text, String pattern) {
            pattern.getClass();

            // Charset rules: no media type keeps UTF-8 and a null type; a type with a charset uses
            // it; a type without one is rebuilt, e.g. "text/plain" → "text/plain; charset=utf-8",
            // and if that cannot be parsed the type becomes null while the bytes stay UTF-8.
            Charset charset = Charsets.UTF_8;
            if (text != null) {
                Charset charset1 = text.charset(null);
                if (charset1 == null) {
                    MediaType.Companion mediaType = MediaType.Companion;
                    StringBuilder sb = new StringBuilder();
                    sb.append(text);
                    sb.append("; charset=utf-8");
                    String string = sb.toString();
                    mediaType.getClass();
                    try {
                        text = MediaType.Companion.get(string);
                    }
                    catch (IllegalArgumentException ignored2) {
                        text = null;
                    }
                } else {
                    charset = charset1;
                }
            }
            byte charset2[] = pattern.getBytes(charset);
            charset2.getClass();
            int offset = charset2.length;
            int wordCount = charset2.length;
            byte wordBytes[] = HttpUtils.EMPTY_BYTES;
            if (offset < 0 || 0 > wordCount || wordCount - 0 < offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            return new ByteArrayPayload(text, offset, charset2);
        }
    }
}
