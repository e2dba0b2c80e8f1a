/*
 * Turns app files into content URIs that other apps can read. getUriForItem goes through the
 * FileProvider when the BackupFile has a File, and otherwise returns the item's own URI. Both
 * paths grant this package read access and ignore a failed grant. resolveExternalPath maps a
 * provider path under the external segment back to an absolute path on external storage.
 */
package com.mc.miband1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import unnamed.RandomTokens;
import unnamed.BackupFile;

public class GenericFileProvider extends FileProvider {

    /**
     * A null context or null item gives null. A null file falls through to the item's existing
     * URI.
     */
    public static Uri getUriForItem(Context context, BackupFile file) {
        if (context == null || file == null) {
            return null;
        }

        final Uri uri = file.getUri();
        final File fileFile = file.file;

        if (fileFile != null) {
            return getUriForFile(context, fileFile);
        }

        try {
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception ignored) {
        }
        return uri;
    }

    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            return null;
        }

        Uri uri;
        // The authority is the application package plus .fileProvider, so a provider must be
        // declared under that name. FileProvider throws IllegalArgumentException for a file
        // outside its configured roots.
        String authority = context.getApplicationContext().getPackageName() + ".fileProvider";
        uri = FileProvider.getUriForFile(context, authority, file);

        try {
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception ignored) {
        }
        return uri;
    }

    public static String resolveExternalPath(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }

        String token = RandomTokens.TOKEN;
        // For example, /external followed by the token, then /a/b.txt, loses that prefix, and
        // a/b.txt is joined to the external storage path with the token appended. Paths without
        // the segment come back unchanged.
        if (path.contains("/external" + token)) {
            path = path.replace("/external" + token + "/", "");
            File f0 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + token);
            File f1 = new File(f0, path);
            path = f1.getAbsolutePath();
        }
        return path;
    }
}
