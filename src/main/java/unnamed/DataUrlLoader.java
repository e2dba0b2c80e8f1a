/*
 * Turns an image data URL into an in-memory stream of its decoded bytes; any other input is logged
 * and gives null.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;

public final class DataUrlLoader {
    private static final String DATA_URL_PREFIX = "data:";

    /**
     * Only "data:image" URLs whose header, up to the first comma (char 44), ends in ";base64" are
     * decoded. For example, "data:image/png;base64,AAAA" decodes "AAAA" with Base64.DEFAULT (flag
     * 0). Malformed base64 makes Base64.decode throw IllegalArgumentException.
     */
    public final ByteArrayInputStream decodeDataUrl(String url) {
        if (url.startsWith(DATA_URL_PREFIX + "image")) {
            int indexOf = url.indexOf(44);
            if (indexOf != -1) {
                boolean isBase64 = url.substring(0, indexOf).endsWith(";base64");
                if (!isBase64) {
                    Logger2.warn("Not a base64 image data URL.");
                    return null;
                } else {
                    String data = url.substring(indexOf + 1);
                    byte[] bArrDecode = Base64.decode(data, 0);
                    return new ByteArrayInputStream(bArrDecode);

                }
            } else {
                Logger2.warn("Missing comma in data URL.");
                return null;
            }
        } else {
            Logger2.warn("Not a valid image data URL.");
            return null;
        }
    }
}
