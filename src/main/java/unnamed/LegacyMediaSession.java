package unnamed;

import android.content.Context;
import android.os.Bundle;

public class LegacyMediaSession extends android.support.v4.media.session.r {

    /**
     * Passes every argument unchanged to the superclass constructor.
     */
    public LegacyMediaSession(Context context, String tag, SessionOwner ownerPackageName, Bundle receiver) {
        super(context, tag, ownerPackageName, receiver);
    }

}
