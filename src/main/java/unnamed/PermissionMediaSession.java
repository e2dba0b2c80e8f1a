/*
 * A MediaSessionBase whose only change is to build its platform MediaSession through
 * PlatformFactory.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class PermissionMediaSession extends MediaSessionBase
{
    @Override
    public final MediaSession createMediaSession(Context context, String tag, Bundle extras)
    {
        // Context, tag and extras are passed through unchanged.
        return PlatformFactory.createMediaSession(context, tag, extras);
    }

    /**
     * All four arguments go straight to the base constructor.
     */
    public PermissionMediaSession(Context context, String tag, SessionPolicy sessionPolicy, Bundle extras)
    {
        super(context, tag, sessionPolicy, extras);
    }
}
