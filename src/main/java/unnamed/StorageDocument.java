package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A document picked through the storage access framework.
 */
public final class StorageDocument {

    /**
     * Keeps read and write access to the picked document across restarts, so that its stored URI can be opened
     * later. A provider that offers no persistable grant leaves the access as the picker gave it.
     */
    public static void grantPersist(Context context, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            Logger5.warn(e.toString());
        }
    }
}
