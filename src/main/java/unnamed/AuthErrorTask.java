package unnamed;

import com.amazon.identity.auth.device.AuthError;

import java.io.IOException;

/**
 * Reports a failed authorization of the capabilities upload to the client's callback as an
 * IOException, as AuthErrorRunnable does for speech requests. A null error still reports, but
 * with a generic message.
 */
public final class AuthErrorTask implements Runnable {
    public final AlexaCapabilitiesListener listener;
    public final AuthError error;

    public AuthErrorTask(AlexaCapabilitiesListener listener, AuthError authError) {
        this.listener = listener;
        this.error = authError;
    }

    @Override
    public final void run() {
        AlexaDirectiveClient alexaDirectiveClient = this.listener.client;
        AuthError authError = this.error;
        if (authError != null) {
            ((AlexaDirectiveHandler) alexaDirectiveClient.callback).showConnectError(new IOException("Connection Error: " + authError.f + " / " + authError.getMessage()));
            return;
        }
        ((AlexaDirectiveHandler) alexaDirectiveClient.callback).showConnectError(new IOException("Connection Error."));
    }
}
