// Stand-in for Login with Amazon (not served by any registry here): the screen or context that sign-in requests come from, with the listeners registered for each request type.
package com.amazon.identity.auth.device.api.workflow;

import com.amazon.identity.auth.device.interactive.InteractiveRequestSource;
import com.amazon.identity.auth.device.interactive.RequestSourceActivityWrapper;
import com.amazon.identity.auth.device.interactive.RequestSourceContextWrapper;
import com.amazon.identity.auth.device.interactive.RequestSourceFragmentActivityWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class RequestContext {
    /** The context's id. */
    public final UUID a = UUID.randomUUID();
    /** Where the requests come from. */
    public final InteractiveRequestSource b;
    /** The listeners by request type. */
    public final Map<String, Set<Object>> c = new HashMap<>();

    private RequestContext(InteractiveRequestSource source) {
        b = source;
    }

    public static RequestContext a(RequestSourceFragmentActivityWrapper source) {
        return new RequestContext(source);
    }

    public static RequestContext a(RequestSourceActivityWrapper source) {
        return new RequestContext(source);
    }

    public static RequestContext a(RequestSourceContextWrapper source) {
        return new RequestContext(source);
    }
}
