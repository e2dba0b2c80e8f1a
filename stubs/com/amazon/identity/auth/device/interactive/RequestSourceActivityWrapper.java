// Stand-in for Login with Amazon (not served by any registry here): the screen or context a sign-in request comes from.
package com.amazon.identity.auth.device.interactive;

import android.content.Context;

import android.app.Activity;

public final class RequestSourceActivityWrapper {
    private final Activity mSource;

    public RequestSourceActivityWrapper(Activity source) {
        mSource = source;
    }

    public Context getContext() {
        return mSource;
    }
}
