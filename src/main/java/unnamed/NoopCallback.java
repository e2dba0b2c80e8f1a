package unnamed;

import org.osmdroid.config.Configuration;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * The map tile cache kept in one SQLite database (table tiles: key, provider, tile, expires). It is
 * the tile sink that ResourcePipeline uses when it is given none. The first instance starts the
 * trim of the cache (TileCacheTrimTask) on a thread of its own.
 */
public class NoopCallback implements DataSink {

    public static File databaseFile;
    public static SQLiteDatabase database;
    public static boolean initialized;

    public NoopCallback() {
        getDatabase();
        if (!initialized) {
            initialized = true;
            new Thread(new TileCacheTrimTask(this)).start();
        }
    }

    /**
     * Opens the cache database under osmdroid's tile cache folder on first use; null when it can't
     * be opened.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) {
            return database;
        }
        try {
            File cacheDir = Configuration.getInstance().getOsmdroidTileCache();
            cacheDir.mkdirs();
            databaseFile = new File(cacheDir.getAbsolutePath() + File.separator + "cache.db");
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS tiles (key INTEGER, provider TEXT, tile BLOB, expires INTEGER, PRIMARY KEY (key, provider));");
        } catch (Exception e) {
            database = null;
        }
        return database;
    }

    /**
     * A database that fails for any reason but a full disk is closed, so the next use opens it
     * again.
     */
    public static synchronized void handleError(Exception e) {
        if (e instanceof SQLiteException && !(e instanceof SQLiteFullException)) {
            if (database != null) {
                try {
                    database.close();
                } catch (Exception ignored) {
                }
                database = null;
            }
        }
    }

    @Override
    public boolean offer(CacheValue value, long offset, ByteArrayInputStream stream, Long length) {
        SQLiteDatabase db = getDatabase();
        if (db == null || !db.isOpen()) {
            return false;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            ContentValues values = new ContentValues();
            values.put("provider", ((CachedImageDecoder) value).getKey());
            values.put("key", offset);
            values.put("tile", out.toByteArray());
            values.put("expires", length);
            db.replaceOrThrow("tiles", null, values);
            return true;
        } catch (Exception e) {
            handleError(e);
            return false;
        }
    }

    @Override
    public void reset() {
    }
}
