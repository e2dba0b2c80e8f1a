/*
 * Reports a connection failure to the directive client's callback when run: it reads the client
 * from the listener, wraps the failure in an IOException and passes it to showConnectError. With
 * an AuthError, the message carries that error's f field and its message text; without one, a
 * generic message is used.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;

import java.io.IOException;

public final class AuthErrorRunnable implements Runnable {
    public final SpeechRecognizeListener listener;
    public final AuthError error;

    public AuthErrorRunnable(SpeechRecognizeListener speechRecognizeListener, AuthError authError) {
        this.listener = speechRecognizeListener;
        this.error = authError;
    }

    @Override
    public final void run() {
        SpeechRecognizeListener speechRecognizeListener = this.listener;
        // The callback is cast to AlexaDirectiveHandler, so run needs the client's callback to be
        // of that type or a ClassCastException is thrown.
        AlexaDirectiveClient alexaDirectiveClient = speechRecognizeListener.client;
        AuthError authError = this.error;
        if (authError != null) {
            ((AlexaDirectiveHandler) alexaDirectiveClient.callback).showConnectError(new IOException("Connection Error: " + authError.f + " / " + authError.getMessage()));
            return;
        }
        ((AlexaDirectiveHandler) alexaDirectiveClient.callback).showConnectError(new IOException("Connection Error."));
    }
}
