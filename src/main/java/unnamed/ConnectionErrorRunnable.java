/*
 * Runnable that reports an authorization failure to the client's connection callback as an
 * IOException. The message includes the error's f value and message when an AuthError is present,
 * and a generic text otherwise.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;

import java.io.IOException;

public final class ConnectionErrorRunnable implements Runnable {
    public final AmazonAuthListener owner;
    public final AuthError error;

    public ConnectionErrorRunnable(AmazonAuthListener listener, AuthError authError) {
        this.owner = listener;
        this.error = authError;
    }

    @Override
    public final void run() {
        AmazonAuthListener listener = this.owner;
        ConnectionCallback connectionCallback = listener.client.callback;
        AuthError authError = this.error;
        if (authError != null) {
            ((AlexaDirectiveHandler) connectionCallback).showConnectError(new IOException("Connection Error: " + authError.f + " / " + authError.getMessage()));
        } else {
            ((AlexaDirectiveHandler) connectionCallback).showConnectError(new IOException("Connection Error."));
        }
    }
}
