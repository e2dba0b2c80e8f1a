// Stand-in for Login with Amazon (not served by any registry here): a sign-in request: where it comes from, the scopes it asks for, the grant it wants and whether it shows progress.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.List;

public class AuthorizeRequest {
    public enum GrantType {
        ACCESS_TOKEN, AUTHORIZATION_CODE
    }

    /** The request type under which the listeners of sign-in answers are registered. */
    public static final String REQUEST_TYPE = "com.amazon.identity.auth.device.authorization.request.authorize";

    private final RequestContext mRequestContext;
    /** The scopes asked for. */
    public final List<Scope> i = new ArrayList<>();
    /** The grant wanted. */
    public GrantType w = GrantType.ACCESS_TOKEN;
    /** Whether the sign-in shows its progress. */
    public boolean y = true;

    public AuthorizeRequest(RequestContext requestContext) {
        mRequestContext = requestContext;
    }

    public RequestContext getRequestContext() {
        return mRequestContext;
    }

    public static final class Builder {
        /** The request being built. */
        public final AuthorizeRequest b;

        public Builder(RequestContext requestContext) {
            b = new AuthorizeRequest(requestContext);
        }
    }
}
