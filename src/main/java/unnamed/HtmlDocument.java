package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A parsed document: the root element of the tree (its tag is "#root"), which TreeConstructor
 * fills, and the settings its markup is written with.
 */
public class HtmlDocument extends ElementNode {

    public HtmlDocument(String baseUri) {
        super(new ItemFactory("#root"), baseUri, null);
    }

    /**
     * How markup and text are written: indented or not, and in which charset, whose encoder
     * decides which characters are escaped (EntityEscaper).
     */
    public static class OutputSettings {
        public boolean indent = true;
        public Charset charset = StandardCharsets.UTF_8;
        public final ThreadLocal<CharsetEncoder> encoderHolder = new ThreadLocal<>();
        /** The charset's kind, set by createEncoder: 0 ASCII, 1 a UTF charset, 2 any other. */
        public int coderMode;

        /** Makes this thread's encoder for the charset and records the charset's kind. */
        public final CharsetEncoder createEncoder() {
            CharsetEncoder encoder = this.charset.newEncoder();
            this.encoderHolder.set(encoder);
            String name = encoder.charset().name();
            if (name.equals("US-ASCII")) {
                this.coderMode = 0;
            } else if (name.startsWith("UTF-")) {
                this.coderMode = 1;
            } else {
                this.coderMode = 2;
            }
            return encoder;
        }
    }
}
