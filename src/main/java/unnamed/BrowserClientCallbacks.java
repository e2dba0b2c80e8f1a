package unnamed;

import android.os.Messenger;

/**
 * The callbacks of a media browser client: the messenger that the client handed to the browser
 * service, whose binder keys the client's connection (DispatchTask kinds 21 and 22). It stood
 * under the name CallbackHolder, the base of the lazily computed reflection values.
 */
public final class BrowserClientCallbacks {
    public final Messenger messenger;

    public BrowserClientCallbacks(Messenger messenger) {
        this.messenger = messenger;
    }
}
