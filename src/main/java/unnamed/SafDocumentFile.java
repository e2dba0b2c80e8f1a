/*
 * Wraps one Storage Access Framework document Uri behind uj1's file operations, using the stored
 * Context to act through DocumentsContract or a ContentResolver query. Created documents and
 * listed children come back as new wrappers that share the same Context. Each method catches
 * failures and turns them into null, false or an empty result instead of throwing. Metadata reads
 * go through DocumentQueries, with 0 as the default for numbers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class SafDocumentFile extends uj1 {
    public final Context context;
    /**
     * Not final, because a successful rename replaces it; h returns whatever it holds at the time
     * of the call.
     */
    public Uri uri;

    public SafDocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    // Creates a child directory named "export".
    @Override
    public final uj1 a() {
        Uri result = null;
        try {
            result = DocumentsContract.createDocument(context.getContentResolver(), uri,
                    DocumentsContract.Document.MIME_TYPE_DIR, "export");
        } catch (Exception ignored) {

        }
        // A failed or null create gives null, so callers must check the result before using it.
        return (result != null) ? new SafDocumentFile(context, result) : null;
    }

    // Creates a child file with the given display name.
    @Override
    public final uj1 b(String displayName) {
        // Same pattern as the directory create, but with a caller-chosen name and a wildcard MIME
        // type.
        Uri result = null;
        try {
            result = DocumentsContract.createDocument(context.getContentResolver(), uri,
                    "*/*", displayName);
        } catch (Exception ignored) {

        }
        return (result != null) ? new SafDocumentFile(context, result) : null;
    }

    // Deletes the document.
    @Override
    public final boolean c() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception ignored) {

        }
        // An exception from the delete is reported as false, the same as a refused delete.
        return false;
    }

    // Tells whether the document exists.
    @Override
    public final boolean d() {
        final ContentResolver resolver = context.getContentResolver();
        Cursor c = null;
        try {
            c = resolver.query(uri, new String[] {
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID
            }, null, null, null);
            // The document counts as existing when the query returns at least one row. A null
            // cursor or any query error falls to the catch and gives false, and the finally still
            // closes the cursor.
            return c.getCount() > 0;
        } catch (Exception ex) {
            ex.toString();
            return false;
        } finally {
            TextHelpers.closeQuietly(c);
        }
    }

    // Display name of the document.
    @Override
    public final String g() {
        return DocumentQueries.queryForString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public final Uri h() {
        return uri;
    }

    // Tells whether the document is a directory.
    @Override
    public final boolean i() {
        // equals is called on the directory constant, so a null MIME type gives false rather than
        // throwing.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentQueries.queryForString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    // Last modification time.
    @Override
    public final long j() {
        // 0 is the default handed to the helper when the column has no value.
        return DocumentQueries.queryForLong(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0L);
    }

    // Size in bytes.
    @Override
    public final long k() {
        return DocumentQueries.queryForLong(context, uri, DocumentsContract.Document.COLUMN_SIZE, 0L);
    }

    // Lists the children of this tree document.
    @Override
    public final uj1[] l() {
        final ContentResolver resolver = context.getContentResolver();
        // The children Uri is built from this document's id within its tree, so the stored Uri
        // must be tree-based.
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        final ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        try {
            c = resolver.query(childrenUri, new String[] {
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID
            }, null, null, null);
            // The first column of each row is a child id, which is turned into a document Uri in
            // the same tree.
            while (c.moveToNext()) {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                results.add(documentUri);
            }
        } catch (Exception ex) {
            // A query failure is swallowed, so the result holds only the children read before it,
            // possibly none.
            ex.toString();
        } finally {
            if (c != null) {
                try {
                    // Close errors are ignored, except runtime exceptions, which propagate.
                    ResourceCloser.close(c);
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception ignored) {

                }
            }
        }
        // The Uris are wrapped in the order read, giving one wrapper per child row.
        Uri[] result = results.toArray(new Uri[results.size()]);
        uj1[] resultFiles = new uj1[result.length];
        for (int i = 0; i < result.length; i++) {
            resultFiles[i] = new SafDocumentFile(context, result[i]);
        }
        return resultFiles;
    }

    // Renames the document and keeps the new uri on success.
    @Override
    public final boolean m(String displayName) {
        try {
            Uri result = DocumentsContract.renameDocument(context.getContentResolver(),
                    uri, displayName);
            // On a null result the old Uri is kept and false is returned.
            if (result != null) {
                uri = result;
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }
}
