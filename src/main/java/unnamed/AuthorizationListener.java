package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

/**
 * The listener that AlexaDirectiveClient.authorize registers for its token request. A token in
 * the answer becomes the client's access token, which its requests send as the bearer, before the
 * caller's listener gets the answer. An answer
 * without a token reaches the caller as an unauthorized error.
 */
public final class AuthorizationListener implements APIListener {
    public final AlexaDirectiveClient client;
    public final APIListener listener;

    public AuthorizationListener(AlexaDirectiveClient client, APIListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Bundle response) {
        String token = response == null ? null : response.getString(AuthorizeListener.TOKEN_KEY);
        if (TextUtils.isEmpty(token)) {
            onError(new AuthError("No access token", AuthError.ERROR_TYPE.ERROR_UNAUTHORIZED));
            return;
        }
        this.client.accessToken = token;
        if (this.listener != null) {
            this.listener.onSuccess(response);
        }
    }

    @Override
    public final void onError(AuthError authError) {
        if (this.listener != null) {
            this.listener.onError(authError);
        }
    }
}
