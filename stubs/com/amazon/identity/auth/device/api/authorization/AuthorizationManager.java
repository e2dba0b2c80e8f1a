// Stand-in for Login with Amazon (not served by any registry here): the static sign-in entry; no one is ever signed in.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.shared.APIListener;

public final class AuthorizationManager {
    private AuthorizationManager() {
    }

    /** Nothing is sent: sign-in is not available here. */
    public static void authorize(AuthorizeRequest request) {
    }

    public static void signOut(Context context, APIListener listener) {
        if (listener != null) {
            listener.onSuccess(new Bundle());
        }
    }
}
