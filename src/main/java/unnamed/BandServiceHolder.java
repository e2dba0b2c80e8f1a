package unnamed;

import android.content.Context;

/**
 * The band service that is running, as the band's packet handlers reach it statically (its
 * context for the preferences, and the receiver of command data the band sends). Nothing in the
 * checkout sets them, so they stay null until a service does; split from ServiceHolder, which is
 * the database's invalidation client.
 */
public final class BandServiceHolder {
    public static Context context;
    public static CommandReceiver instance;

    private BandServiceHolder() {
    }

    /** Takes the command bytes that the band sent on its data channel. */
    public interface CommandReceiver {
        void handleCommandData(byte[] data);
    }
}
