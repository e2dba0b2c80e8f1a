// Stand-in for Login with Amazon (not served by any registry here): the answers of sign-in requests not yet handed on, by request id.
package com.amazon.identity.auth.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResponseManager {
    private static final ResponseManager INSTANCE = new ResponseManager();
    /** The answers by request id. */
    public final Map<String, Object> a = new ConcurrentHashMap<>();

    private ResponseManager() {
    }

    public static ResponseManager a() {
        return INSTANCE;
    }
}
