/*
 * Static helpers for paths and byte decoding: an existence check that rejects blank paths, charset
 * selection for decoding, a read-only setter, and thin wrappers that build File objects or look up
 * the icons folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class FileUtils {
    public static boolean fileExists(String path) {
        // Null, empty and whitespace-only paths are logged and reported as missing without
        // touching the file system.
        if (isNotBlank(path)) {
            return new File(path).exists();
        }
        Logger5.log("path is null");
        return false;
    }

    /**
     * utf8 picks UTF8, otherwise Cp850 is used; either way an unsupported charset falls back to
     * the platform default charset instead of throwing.
     */
    public static String decodeBytes(boolean utf8, byte[] bytes) {
        if (utf8) {
            try {
                return new String(bytes, "UTF8");
            } catch (UnsupportedEncodingException e) {
                return new String(bytes);
            }
        }
        try {
            return new String(bytes, "Cp850");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    public static boolean isNotBlank(String value) {
        // trim strips leading and trailing whitespace, so a string of only spaces or only a tab
        // counts as blank, just like null.
        return (value == null || value.trim().length() <= 0) ? false : true;
    }

    public static void setReadOnlyIfExists(File file) {
        if (file.exists()) {
            // A missing file is left alone, so calling this on a path not yet written does
            // nothing.
            file.setReadOnly();
        }
    }

    /** The folder of the custom notification icons, where icon files are stored and read. */
    public static File getStorageDir(Context context) {
        return BackupPaths.getIconsFolder(context);
    }

    /**
     * Returns the same folder as getStorageDir.
     */
    public static File getIconsDir(Context context) {
        return BackupPaths.getIconsFolder(context);
    }

    /** A file in the app's cache folder. */
    public static File getCacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /** The file with the given name in a folder. */
    public static File getChildFile(File dir, String name) {
        return new File(dir, name);
    }

    public static File getFile(File dir, String name) {
        return new File(dir, name);
    }

    public static File resolveFile(File dir, String name) {
        return new File(dir, name);
    }

    public static File resolve(File dir, String name) {
        return new File(dir, name);
    }

    /** The file that a stored path names. */
    public static File fileFromPath(String path) {
        return new File(path);
    }
}
