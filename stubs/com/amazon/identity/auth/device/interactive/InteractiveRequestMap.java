// Stand-in for Login with Amazon (not served by any registry here): the answers of sign-in requests that wait for their screen, by the screen's context.
package com.amazon.identity.auth.device.interactive;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InteractiveRequestMap {
    private static final InteractiveRequestMap INSTANCE = new InteractiveRequestMap();
    /** The waiting answers by the context of the screen that asked. */
    public final Map<Context, InteractiveState> a = new ConcurrentHashMap<>();

    private InteractiveRequestMap() {
    }

    public static InteractiveRequestMap a() {
        return INSTANCE;
    }
}
