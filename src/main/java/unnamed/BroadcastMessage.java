package unnamed;

import android.content.Context;

/**
 * A message for the band that BLEManager.sendMessage does not write to a characteristic: it is
 * handed on as a broadcast to the app part that sends it (send).
 */
public abstract class BroadcastMessage extends SchemeData {

    public abstract void send(Context context);
}
