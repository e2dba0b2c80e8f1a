/*
 * Turns the item's URI into a thumbnail file path through the opener, opens that file as a stream
 * through the content resolver and hands the stream to the callback. The stream is kept in a field
 * so that release can close it once the caller is done.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches the stream of a media store item's small thumbnail file (UriThumbnailLoader), found
 * through its StreamOpener.
 */
public final class ThumbnailFetcher extends LocalDataFetcher {
    public final Uri uri;
    public final StreamOpener opener;
    public final ContentResolver contentResolver;
    public InputStream stream;

    public ThumbnailFetcher(Uri uri, StreamOpener opener, ContentResolver contentResolver) {
        this.uri = uri;
        this.opener = opener;
        this.contentResolver = contentResolver;
    }

    public static ThumbnailFetcher create(Context context, Uri uri, StreamOpener opener) {
        return new ThumbnailFetcher(uri, opener, context.getContentResolver());
    }

    @Override
    public final void execute(Priority priority, Callback2 callback) {
        try {
            String path = this.opener.findPath(this.uri);
            // An empty or null path gives no file, so the check below reports it as not found.
            File file = TextUtils.isEmpty(path) ? null : StreamOpener.SHARED.get(path);
            if (file == null || !StreamOpener.SHARED.isReadable(file)) {
                callback.onError(new FileNotFoundException("Failed to find thumbnail file for " + this.uri));
                return;
            }
            // The file is opened through the content resolver as a file URI; a
            // FileNotFoundException here goes to the callback as the error.
            this.stream = this.contentResolver.openInputStream(Uri.fromFile(file));
        } catch (FileNotFoundException e) {
            callback.onError(e);
            return;
        }
        // Reached only when the file was found, readable and opened.
        callback.onSuccess(this.stream);
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final void release() {
        // Null when execute failed before opening or never ran, so there is nothing to close.
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e) {
                // Ignored: the stream is done with either way.
            }
        }
    }
}
