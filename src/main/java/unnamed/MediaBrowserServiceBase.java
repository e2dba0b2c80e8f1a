package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

/**
 * The framework media browser service that a media session's browser side runs on
 * (MediaItemLoader), attached to the context it is built with. The app's browser tree is not in
 * the checkout, so it offers no root and answers every children request with no items.
 */
public abstract class MediaBrowserServiceBase extends MediaBrowserService {
    public final ServiceWrapper session;

    public MediaBrowserServiceBase(ServiceWrapper session, Context context) {
        this.session = session;
        attachBaseContext(context);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result result) {
        result.sendResult(null);
    }
}
