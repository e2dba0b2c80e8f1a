// Stand-in for Login with Amazon (not served by any registry here): the screen or context a sign-in request comes from.
package com.amazon.identity.auth.device.interactive;

import android.content.Context;

public final class RequestSourceContextWrapper implements InteractiveRequestSource {
    private final Context mSource;

    public RequestSourceContextWrapper(Context source) {
        mSource = source;
    }

    @Override
    public Context getContext() {
        return mSource;
    }

    @Override
    public InteractiveState a() {
        return InteractiveRequestMap.a().a.get(mSource);
    }
}
