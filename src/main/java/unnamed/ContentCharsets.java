package unnamed;

import java.nio.charset.Charset;

/**
 * The charset that a content type names in its "charset" parameter (TextContent's bytes), or null
 * when it names none or one that this platform lacks.
 */
public final class ContentCharsets {

    private ContentCharsets() {
    }

    public static Charset charsetFor(ContentType contentType) {
        String name = contentType == null ? null : contentType.parameter("charset");
        if (name == null) {
            return null;
        }
        try {
            return Charset.forName(name);
        } catch (Exception e) {
            return null;
        }
    }
}
