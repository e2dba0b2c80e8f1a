// Media session base: builds its platform session through createMediaSession with the tag and extras it is given.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public abstract class MediaSessionBase {
    public final Context context;
    public final String tag;
    public final SessionPolicy policy;
    public final Bundle extras;
    public final MediaSession session;

    public MediaSessionBase(Context context, String tag, SessionPolicy policy, Bundle extras) {
        this.context = context;
        this.tag = tag;
        this.policy = policy;
        this.extras = extras;
        this.session = createMediaSession(context, tag, extras);
    }

    public abstract MediaSession createMediaSession(Context context, String tag, Bundle extras);
}
