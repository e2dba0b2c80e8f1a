package unnamed;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.HashMap;

/**
 * The media browser service's side of its clients: each connected client's record, by the binder
 * of the client's callbacks (DispatchTask kinds 21 and 22 look a client up by it). It is the
 * service itself, so the framework browser service (MediaItemLoader) runs on it as its context.
 */
public abstract class RequestInput extends android.app.Service {
    public final HashMap connections = new HashMap();

    /** The media session's token once it is set; connecting clients get it with their root. */
    public MediaSessionCompat.Token sessionToken;

    /** The root that a connecting client (by package name) browses from, or null to refuse it. */
    public abstract RootInfo onGetRoot(String clientPackageName);

    /** A browsing root: its media id and the extras handed to the client with it. */
    public static final class RootInfo {
        public final String rootId;
        public final Bundle extras;

        public RootInfo(String rootId, Bundle extras) {
            this.rootId = rootId;
            this.extras = extras;
        }
    }

    /** Children requests get no items: the app's browser tree is not in the checkout. */
    public void loadChildren(PendingResult result) {
        result.sendResult(null);
    }
}
