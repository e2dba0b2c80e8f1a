package unnamed;

import android.os.Messenger;

/**
 * A media browser client's callbacks as the service holds them: the messenger that reaches the
 * client, whose binder keys the client's record in the service.
 */
public final class RemoteCallbackHolder {
    public final Messenger remote;

    public RemoteCallbackHolder(Messenger remote) {
        this.remote = remote;
    }
}
