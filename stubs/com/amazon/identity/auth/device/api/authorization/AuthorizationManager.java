// Stand-in for Login with Amazon (not served by any registry here): signing in is not available (there is no Amazon account here): a request is answered with an error, which waits for
// the screen that asked and is handed to its listeners; signing out always succeeds.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.interactive.InteractiveRequestMap;
import com.amazon.identity.auth.device.interactive.InteractiveState;
import com.amazon.identity.auth.device.shared.APIListener;

public final class AuthorizationManager {
    private AuthorizationManager() {
    }

    /** Answers the request: sign-in is not available. */
    public static void a(AuthorizeRequest request) {
        RequestContext requestContext = request.getRequestContext();
        InteractiveState answer = new InteractiveState(AuthorizeRequest.REQUEST_TYPE, null,
                new AuthError("Amazon sign-in is not available.", AuthError.ERROR_TYPE.ERROR_UNAUTHORIZED));
        Context source = requestContext.b.getContext();
        if (source != null) {
            InteractiveRequestMap.a().a.put(source, answer);
        }
        answer.a(requestContext);
    }

    /** Signs out: nobody is signed in, so it succeeds at once. */
    public static void d(Context context, APIListener listener) {
        if (listener != null) {
            listener.onSuccess(new Bundle());
        }
    }
}
