package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Loads a media store content Uri (FileLoaderFactory): where the media store gives the item's
 * readable file, the file loader loads that file; else the Uri loader loads the Uri itself.
 */
public final class ContextUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public ContextUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public final ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options) {
        Uri uri = (Uri) model;
        File file = findFile(uri);
        if (file != null && file.canRead()) {
            return fileLoader.buildLoadData(file, width, height, options);
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    /** The file that the media store records for the Uri, or null when it gives none. */
    public final File findFile(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            return path == null || path.isEmpty() ? null : new File(path);
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
