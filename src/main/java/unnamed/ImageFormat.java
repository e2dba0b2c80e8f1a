package unnamed;

import android.graphics.Bitmap;

/**
 * An image format that the band asks for by code when it wants a notification icon or picture
 * (ProfileSyncHandler): the code, the format value sent along with the upload, the format's magic
 * header and the encoder itself. forCode gives null for a code the app has no encoder for.
 */
public abstract class ImageFormat {
    public final byte code;
    public final String formatValue;
    public final byte[] header;

    public ImageFormat(byte code, String formatValue, byte[] header) {
        this.code = code;
        this.formatValue = formatValue;
        this.header = header;
    }

    public abstract byte[] encode(Bitmap bitmap, int width, int height);

    public static ImageFormat forCode(byte code) {
        switch (code) {
            case 5:
                return new PaletteImageEncoder();
            default:
                return null;
        }
    }
}
