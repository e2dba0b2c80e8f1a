package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.versionedparcelable.VersionedParcelable;

public class LegacyMediaSession extends android.support.v4.media.session.MediaSessionCompat {

    /**
     * Passes every argument unchanged to the superclass constructor, with no media button
     * receiver of its own.
     */
    public LegacyMediaSession(Context context, String tag, VersionedParcelable ownerPackageName, Bundle receiver) {
        super(context, tag, null, null, receiver, ownerPackageName);
    }

}
