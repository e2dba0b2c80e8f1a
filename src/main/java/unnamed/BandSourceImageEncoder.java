package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

// Image encoder of the bands of sources 77, 78, 245, 207 and 210 (ResourceUtils.createProtocol); their screen size and image file format are not in the checkout, so it is plain: it makes no image, and its callers then send none.
public class BandSourceImageEncoder extends ImageSource {

    public BandSourceImageEncoder(boolean useAlpha) {
        this.useAlpha = useAlpha;
    }

    @Override
    public byte[] encodeBitmap(Context context, Bitmap bitmap, boolean cropToFit, boolean useAlpha) {
        return null;
    }

    @Override
    public byte[] encodeModel(Context context, NotificationData notificationData) {
        return null;
    }

    @Override
    public byte[] encodeUri(Context context, Uri uri) {
        return null;
    }
}
