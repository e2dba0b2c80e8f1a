// Stand-in for Login with Amazon (not served by any registry here): the answer of a sign-in request, waiting for the screen that asked; it is handed to the listeners that the screen's
// request context registered for the request's type.
package com.amazon.identity.auth.device.interactive;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.shared.APIListener;

import java.util.ArrayList;
import java.util.Set;

public final class InteractiveState {
    private final String mRequestType;
    private final Bundle mResponse;
    private final AuthError mError;

    /** An answer to a request of the given type: its response, or else its error. */
    public InteractiveState(String requestType, Bundle response, AuthError error) {
        mRequestType = requestType;
        mResponse = response;
        mError = error;
    }

    /** Hands the answer to the context's listeners of the request type; it then no longer waits. */
    public void a(RequestContext requestContext) {
        Context source = requestContext.b.getContext();
        if (source != null) {
            InteractiveRequestMap.a().a.remove(source);
        }
        Set<Object> listeners;
        synchronized (requestContext.c) {
            listeners = requestContext.c.get(mRequestType);
            if (listeners == null) {
                return;
            }
            listeners = new java.util.HashSet<>(listeners);
        }
        for (Object listener : new ArrayList<>(listeners)) {
            if (!(listener instanceof APIListener)) {
                continue;
            }
            if (mError != null) {
                ((APIListener) listener).onError(mError);
            } else {
                ((APIListener) listener).onSuccess(mResponse);
            }
        }
    }
}
