// Stand-in for Login with Amazon (not served by any registry here): the sign-in requests in progress, by id (none go to a server).
package com.amazon.identity.auth.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    /** The requests in progress by id. */
    public final Map<String, Object> a = new ConcurrentHashMap<>();

    private RequestManager() {
    }

    public static RequestManager b() {
        return INSTANCE;
    }
}
