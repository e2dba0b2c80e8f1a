package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;

/**
 * A class that should be used when the application needs to initialize the font requested via FontRequest.
 */
public class FontRequestLoader extends FontLoader {
    /**
     * Member-less callback shared by every loader built with the two-argument constructor.
     */
    public static final FontLoaderCallback DEFAULT_CALLBACK = new FontLoaderCallback();

    public static class FontLoaderCallback {

    }

    public FontRequestLoader(Context context, FontRequest request, FontLoaderCallback callback) {
        super(new FontRequestWorker(context, request, callback));
    }

    public FontRequestLoader(Context context, FontRequest request) {
        super(new FontRequestWorker(context, request, DEFAULT_CALLBACK));
    }


}
