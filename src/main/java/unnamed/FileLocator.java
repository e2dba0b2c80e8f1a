package unnamed;

import android.content.Context;

/**
 * Where the auth key files of other apps are looked for (AuthKeyHelper): each import type has the
 * folder that the user picked for it (BackupPaths.getImportFolder).
 */
public final class FileLocator {

    private FileLocator() {
    }

    /**
     * Whether a readable folder was picked for the import type, so that its key file can be read;
     * otherwise the user is asked to pick it first.
     */
    public static boolean isKeyAvailable(int importType, Context context) {
        return BackupPaths.getImportFolder(context, importType) != null;
    }
}
