/*
 * A media browser service whose onLoadItem answers every item request with a null result through
 * TaskDispatcher2, whatever the id.
 */
package unnamed;

import android.content.Context;
import android.service.media.MediaBrowserService;

public class MediaItemLoader extends MediaBrowserServiceBase {

    public MediaItemLoader(ServiceWrapper serviceWrapper, Context context) {
        super(serviceWrapper, context);
    }

    @Override
    public final void onLoadItem(String id, MediaBrowserService.Result s) {
        new TaskDispatcher2(s, 2).sendMediaResult(null);
    }
}
