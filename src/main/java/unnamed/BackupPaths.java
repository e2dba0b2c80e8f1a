package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the app keeps its own files: the app's external files folder (internal files folder when
 * no external storage is mounted), with the notification pictures and the custom icons each in a
 * folder of their own. Backups go to the folder the user picked, else to the app's own one.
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

    /**
     * Where the error log stood while no external storage was mounted: the internal files folder
     * that getRoot falls back to. Clearing the logs deletes it too.
     */
    public static File getLogFileAlt(Context context) {
        return new File(context.getFilesDir(), "error.log");
    }

    /** The log of the notifications handled; the crash report attaches it when it exists. */
    public static File getNotificationLogFile(Context context) {
        return new File(getRoot(context), "notification.log");
    }

    /**
     * The album art of the music playing now: MediaInfoSender writes it, the music screens read
     * it when told that it changed ("artBmp").
     */
    public static File getArtFile(Context context) {
        return new File(getPicturesDir(context), "music_art.png");
    }

    /**
     * Files that belong to workouts (tracks, exports); the backup adds the folder's files when the
     * folder exists, so it is not created here.
     */
    public static File getWorkoutFilesDir(Context context) {
        return new File(getRoot(context), "workouts");
    }

    /** Media files that the app keeps; the backup adds them when the folder exists. */
    public static File getMediaFilesDir(Context context) {
        return new File(getRoot(context), "media");
    }

    /** The file that a stored path names. */
    public static File getFile(String path) {
        return new File(path);
    }

    /** The preferences file and key under which the folder picked for the backups is kept. */
    private static final String FOLDER_PREFS = "b3234cbd-d8e1-4b8d-aae6-8566b1257a1d";
    private static final String BACKUP_FOLDER_KEY = "35cb511f-ab35-4a3a-8d68-3214df916a13";

    /** Keeps the folder (a document tree the app holds a lasting grant for) picked for the backups. */
    public static void setBackupFolder(Context context, Uri treeUri) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FOLDER_PREFS, 0).edit();
        editor.putString(BACKUP_FOLDER_KEY, treeUri.toString());
        editor.apply();
    }

    /** The picked backup folder while it can still be written to; null without one. */
    private static DocumentFile getPickedFolder(Context context) {
        String treeUri = context.getSharedPreferences(FOLDER_PREFS, 0).getString(BACKUP_FOLDER_KEY, null);
        if (TextUtils.isEmpty(treeUri)) {
            return null;
        }
        try {
            DocumentFile folder = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
            return folder != null && folder.canWrite() ? folder : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the user for the backup folder. The settings screen receives the pick (request 10131),
     * keeps a lasting grant for it and stores it through setBackupFolder.
     */
    public static void openFolderPicker(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 10131);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether a backup folder was picked and can still be written to, so exports keep a copy there. */
    public static boolean isEnabled(Context context) {
        return getPickedFolder(context) != null;
    }

    /** Writes a copy of the file into the backup folder under the given name, over an older copy. */
    public static void saveCopy(Context context, String name, File source) throws IOException {
        BackupFile target = createFile(context, name);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = target.file != null ? new FileOutputStream(target.file)
                     : context.getContentResolver().openOutputStream(target.document.getUri(), "wt")) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * The folder the user picked for an auth key import of the given type (AuthKeyHelper keeps
     * its address per type), or null when none was picked or it can no longer be read.
     */
    public static DocumentFile getImportFolder(Context context, int importType) {
        String treeUri = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", 0)
                .getString("16820d93-e0e3-4a7f-aaec-c1b976c7b817" + importType, null);
        if (TextUtils.isEmpty(treeUri)) {
            return null;
        }
        try {
            DocumentFile folder = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
            return folder != null && folder.canRead() ? folder : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A file of the folder picked for the import of the given type, or null when there is no such
     * folder or the file is not in it.
     */
    public static BackupFile locate(Context context, int importType, String name) {
        DocumentFile folder = getImportFolder(context, importType);
        if (folder == null) {
            return null;
        }
        DocumentFile document = folder.findFile(name);
        return document != null ? new BackupFile(document) : null;
    }

    /**
     * The backup folder: the picked one when pickedFolder is set and there is one, else the app's
     * own "backup" folder.
     */
    public static BackupFile getRootBackup(Context context, boolean pickedFolder) {
        DocumentFile folder = pickedFolder ? getPickedFolder(context) : null;
        return folder != null ? new BackupFile(folder) : new BackupFile(getFolder(context, "backup"));
    }

    /**
     * A file of the backup folder. In the picked folder only an existing document is found; in
     * the app's own folder, allowMissing also gives the place of a file not written yet.
     */
    public static BackupFile findFile(Context context, String name, boolean allowMissing) {
        DocumentFile folder = getPickedFolder(context);
        if (folder != null) {
            DocumentFile document = folder.findFile(name);
            return document != null ? new BackupFile(document) : null;
        }
        File file = new File(getFolder(context, "backup"), name);
        return allowMissing || file.exists() ? new BackupFile(file) : null;
    }

    /** The file of the backup folder to write, created in the picked folder when it is missing. */
    public static BackupFile createFile(Context context, String name) {
        DocumentFile folder = getPickedFolder(context);
        if (folder != null) {
            DocumentFile document = folder.findFile(name);
            if (document == null) {
                document = folder.createFile("application/octet-stream", name);
            }
            if (document != null) {
                return new BackupFile(document);
            }
        }
        return new BackupFile(new File(getFolder(context, "backup"), name));
    }
}
