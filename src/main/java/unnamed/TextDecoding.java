package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text decoding that a suspended read (CharsetContinuation) resumes into; the reader that starts
 * it is not in the checkout, so it decodes only the bytes it is handed (none: no text).
 */
public final class TextDecoding {
    private TextDecoding() {
    }

    public static Object decode(byte[] bytes, Charset charset, InterceptedContinuation continuation) {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, charset == null ? StandardCharsets.UTF_8 : charset);
    }
}
