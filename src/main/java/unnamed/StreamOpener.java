package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Finds the file of the small thumbnail of a media store image (kind 0) or video (kind 1), by the
 * item's id, the last segment of its URI (UriThumbnailLoader makes kind 0). SHARED is how a
 * thumbnail's path becomes a file that can be read.
 */
public final class StreamOpener {
    public static final Files SHARED = new Files();

    public final ContentResolver contentResolver;
    public final int kind;

    public StreamOpener(ContentResolver contentResolver, int kind) {
        this.contentResolver = contentResolver;
        this.kind = kind;
    }

    /** The path of the item's small thumbnail, or null when the media store has none. */
    public final String findPath(Uri uri) {
        String id = uri.getLastPathSegment();
        Uri table;
        String selection;
        if (this.kind == 0) {
            table = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
            selection = MediaStore.Images.Thumbnails.KIND + " = ? AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?";
        } else {
            table = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
            selection = MediaStore.Video.Thumbnails.KIND + " = ? AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
        }
        String[] args = {String.valueOf(MediaStore.Images.Thumbnails.MINI_KIND), id};
        Cursor cursor = null;
        try {
            cursor = this.contentResolver.query(table, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (SecurityException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** A thumbnail file by its path; only a file that exists and is not empty can be read. */
    public static final class Files {
        public File get(String path) {
            return new File(path);
        }

        public boolean isReadable(File file) {
            return file.exists() && file.length() > 0L;
        }
    }
}
