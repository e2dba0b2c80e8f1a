package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its own files: the app's external files folder (internal files folder when
 * no external storage is mounted), with the notification pictures and the custom icons each in a
 * folder of their own.
 */
public final class BackupPaths {

    private BackupPaths() {
    }

    private static File getRoot(Context context) {
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    private static File getFolder(Context context, String name) {
        File folder = new File(getRoot(context), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** Pictures that notifications show on the band. */
    public static File getPicturesDir(Context context) {
        return getFolder(context, "pictures");
    }

    /** Custom notification icons. */
    public static File getIconsFolder(Context context) {
        return getFolder(context, "icons");
    }

    /** Voice clips recorded for the voice assistant routines. */
    public static File getRecordingsDir(Context context) {
        return getFolder(context, "recordings");
    }

    /** The log that CrashLogger appends errors to; the help screen attaches it to reports. */
    public static File getErrorLogFile(Context context) {
        return new File(getRoot(context), "error.log");
    }

    public static File crashLogFile(Context context) {
        return getErrorLogFile(context);
    }

    /** The file that a stored path names. */
    public static File getFile(String path) {
        return new File(path);
    }
}
