/*
 * Lets backup code treat a plain file and a picked-folder document alike: each method uses file
 * when it is set and otherwise falls back to document. No state changes after construction.
 */
package unnamed;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * A backup location: a plain file, or a document in a folder the user picked. Exactly one of
 * file and document is set.
 */
public class BackupFile {
    public final File file;
    public final DocumentFile document;

    public BackupFile(File file) {
        this.file = file;
        this.document = null;
    }

    public BackupFile(DocumentFile document) {
        this.file = null;
        this.document = document;
    }

    public Uri getUri() {
        return this.file != null ? Uri.fromFile(this.file) : this.document.getUri();
    }

    public boolean isAvailable() {
        return this.file != null || this.document != null;
    }

    /**
     * With neither set, exists and delete give false. getUri, getName, length and getAbsolutePath
     * instead go straight to document, so they need one of the two set.
     */
    public boolean exists() {
        return this.file != null ? this.file.exists() : this.document != null && this.document.exists();
    }

    public boolean delete() {
        return this.file != null ? this.file.delete() : this.document != null && this.document.delete();
    }

    public String getName() {
        return this.file != null ? this.file.getName() : this.document.getName();
    }

    public long length() {
        return this.file != null ? this.file.length() : this.document.length();
    }

    /**
     * A document has no filesystem path, so its content Uri string stands in.
     */
    public String getAbsolutePath() {
        return this.file != null ? this.file.getAbsolutePath() : this.document.getUri().toString();
    }
}
