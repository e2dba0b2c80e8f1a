/*
 * Single-method interface that maps a Uri to a CancellableRequest.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    CancellableRequest resolve(Uri uri);
}
