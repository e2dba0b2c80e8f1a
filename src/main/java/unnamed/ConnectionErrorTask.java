/*
 * Runnable that reports a failed connection to the callback of the client held in the
 * SessionHandler's state, wrapping the failure in an IOException passed to showConnectError.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;

import java.io.IOException;

public final class ConnectionErrorTask implements Runnable {
    public final SessionHandler owner;
    public final AuthError error;

    public ConnectionErrorTask(SessionHandler sessionHandler, AuthError authError) {
        owner = sessionHandler;
        error = authError;
    }

    @Override
    public final void run() {
        // The casts require the state to be an AlexaDirectiveClient and its callback an
        // AlexaDirectiveHandler; anything else throws ClassCastException when run.
        final AlexaDirectiveClient estuary = (AlexaDirectiveClient) owner.state;
        final AuthError error = this.error;
        // With an AuthError the message carries the error's f field and its message; without one
        // it is the bare "Connection Error.".
        if (error != null) {
            final ConnectionCallback callback = estuary.callback;
            ((AlexaDirectiveHandler) callback).showConnectError(new IOException("Connection Error: " + error.f + " / " + error.getMessage()));
            return;
        }
        final ConnectionCallback callback = estuary.callback;
        ((AlexaDirectiveHandler) callback).showConnectError(new IOException("Connection Error."));
    }
}
