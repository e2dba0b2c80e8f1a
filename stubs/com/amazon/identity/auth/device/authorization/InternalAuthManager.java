// Stand-in for Login with Amazon (not served by any registry here): the sign-in manager. Nobody is signed in, so a token request is answered without a token.
package com.amazon.identity.auth.device.authorization;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.shared.APIListener;

public final class InternalAuthManager {
    /** The shared instance; null until it is first asked for. */
    public static InternalAuthManager e;
    private InternalAuthManager() {
    }

    public static synchronized InternalAuthManager c(Context context) {
        if (e == null) {
            e = new InternalAuthManager();
        }
        return e;
    }

    /** Asks for a token of the given scopes: nobody is signed in, so the answer holds none. */
    public void e(Context context, String[] scopes, APIListener listener) {
        if (listener != null) {
            listener.onSuccess(new Bundle());
        }
    }
}
