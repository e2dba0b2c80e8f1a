// Stand-in for Login with Amazon (not served by any registry here): the sign-in manager; no one is ever signed in: no token is returned and authorisation fails.
package com.amazon.identity.auth.device.authorization.api;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.shared.APIListener;

public class AmazonAuthorizationManager {
    private final Context mContext;
    /** The context the manager works in. */
    public final Context a;
    private final Bundle mOptions;

    public AmazonAuthorizationManager(Context context, Bundle options) {
        mContext = context;
        a = context;
        mOptions = options;
    }

    public Context getContext() {
        return mContext;
    }

    /** Not signed in: the answer holds no token. */
    public void getToken(String[] scopes, APIListener listener) {
        if (listener != null) {
            listener.onSuccess(new Bundle());
        }
    }

    public void authorize(String[] scopes, Bundle options, APIListener listener) {
        if (listener != null) {
            listener.onError(new AuthError("Amazon sign-in is not available.", AuthError.ERROR_TYPE.ERROR_UNAUTHORIZED));
        }
    }

    public void getProfile(APIListener listener) {
        if (listener != null) {
            listener.onError(new AuthError("Not signed in.", AuthError.ERROR_TYPE.ERROR_UNAUTHORIZED));
        }
    }

    public void clearAuthorizationState(APIListener listener) {
        if (listener != null) {
            listener.onSuccess(new Bundle());
        }
    }
}
