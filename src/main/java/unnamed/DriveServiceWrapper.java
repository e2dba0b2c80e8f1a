package unnamed;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;

/**
 * The signed-in account's Drive service, as GoogleSignInHelper hands it on: the backup screen
 * lists its files to find the newest backup, and the reset deletes the backup file through it.
 */
public final class DriveServiceWrapper {
    public final Drive drive;

    public DriveServiceWrapper(Drive drive) {
        this.drive = drive;
    }

    /**
     * The account's files, each with the name and the creation and modification times that the
     * backup screen compares.
     */
    public final FileList listFiles() throws IOException {
        return drive.files().list().setFields("files(id, name, createdTime, modifiedTime)").execute();
    }
}
