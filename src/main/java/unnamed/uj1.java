package unnamed;

import android.net.Uri;

/**
 * The app's own document file: one file or directory of the storage access framework, reached
 * through its uri (see SafDocumentFile).
 */
public abstract class uj1 {
    /** Creates a child directory; null when that fails. */
    public abstract uj1 a();

    /** Creates a child file with the given display name; null when that fails. */
    public abstract uj1 b(String displayName);

    /** Deletes the document. */
    public abstract boolean c();

    /** Whether the document exists. */
    public abstract boolean d();

    /** The display name. */
    public abstract String g();

    /** The document's uri. */
    public abstract Uri h();

    /** Whether the document is a directory. */
    public abstract boolean i();

    /** Last modification time. */
    public abstract long j();

    /** Size in bytes. */
    public abstract long k();

    /** The children of this directory. */
    public abstract uj1[] l();

    /** Renames the document. */
    public abstract boolean m(String displayName);
}
