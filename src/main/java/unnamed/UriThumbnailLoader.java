/*
 * Loads thumbnails for media store URIs. canHandle accepts such URIs unless a path segment is
 * video. buildLoadData wraps the URI in an ObjectKey together with a ThumbnailFetcher that reads
 * through a StreamOpener on the content resolver. The nested Factory creates a new loader from its
 * stored context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.util.List;

/**
 * Builds thumbnail loads for media store URIs (MediaStoreUtil.isMediaStoreUri) that have no
 * video path segment.
 */
public class UriThumbnailLoader
        implements ModelLoader {

    /**
     * Application context.
     */
    public final Context context;

    /**
     * Keeps the application context of the given context.
     *
     * @param context Any context.
     */
    public UriThumbnailLoader(
            Context context){
           super();
        // Keeps the application context rather than the caller's context, so the loader does not
        // hold a shorter-lived context.
        this.context =
                context.getApplicationContext();
    }

    @Override
    public final boolean canHandle(
        Object model
    ) {
            // The model must be a Uri, or the cast throws ClassCastException.
            Uri uri = (Uri) model;
            if(!MediaStoreUtil.isMediaStoreUri(uri)){
                return false;
            }
            /*
            URIs with a video path segment are not handled.
            */
            List<String> segments =
                    uri.getPathSegments();

        return !segments.contains("video");
    }

    @Override
    public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
        Uri uri = (Uri) model;
        // A width or height of Integer.MIN_VALUE, or a size beyond 512 by 384, yields no load
        // data. For example, 600 by 300 returns null while 512 by 384 is accepted.
        if(width == Integer.MIN_VALUE){
                return null;
            }
        else if(height == Integer.MIN_VALUE){
                return null;
            }
        else if(width > 512
                || height > 384
        ){
                return null;
            }

        Object shared = StreamOpener.SHARED;
        return new ResourceBundle2(
                new ObjectKey(uri),
                ThumbnailFetcher.create(
                      context,
                        uri,
                      new StreamOpener(
                              context.getContentResolver(),
                              0
                      )
                )
        );
    }


    /**
     * Factory Loader.
     */
    public static class Factory implements ModelLoaderFactory {

        /**
         * Context passed to created loaders.
         */
        public final Context context;

        public Factory(Context context){
                super();
            this.context = context;
        }

        @Override
        public final ModelLoader build(ModelRegistry registry) {
            // Each build call returns a new loader.
            return new UriThumbnailLoader(context);
        }
    }
}
