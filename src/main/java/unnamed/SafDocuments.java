package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Opens a folder that the user picked through the system's document tree picker.
 */
public final class SafDocuments {

    private SafDocuments() {
    }

    /**
     * The document of the picked tree: its root, or the document itself when the uri already names
     * one inside the tree.
     */
    public static SafDocumentFile fromUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        if (DocumentsContract.isDocumentUri(context, treeUri)) {
            documentId = DocumentsContract.getDocumentId(treeUri);
        }
        return new SafDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }
}
