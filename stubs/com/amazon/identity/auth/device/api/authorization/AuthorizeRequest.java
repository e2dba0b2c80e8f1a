// Stand-in for Login with Amazon (not served by any registry here): a sign-in request: its context, scopes and grant type.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthorizeRequest {
    public enum GrantType {
        ACCESS_TOKEN, AUTHORIZATION_CODE
    }

    private final RequestContext mRequestContext;
    private final List<Scope> mScopes = new ArrayList<>();
    private GrantType mGrantType = GrantType.ACCESS_TOKEN;
    private boolean mShowProgress;

    public AuthorizeRequest(RequestContext requestContext) {
        mRequestContext = requestContext;
    }

    public RequestContext getRequestContext() {
        return mRequestContext;
    }

    public List<Scope> getScopes() {
        return mScopes;
    }

    public GrantType getGrantType() {
        return mGrantType;
    }

    public boolean shouldShowProgress() {
        return mShowProgress;
    }

    public static final class Builder {
        private final AuthorizeRequest mRequest;

        public Builder(RequestContext requestContext) {
            mRequest = new AuthorizeRequest(requestContext);
        }

        public Builder addScopes(Scope... scopes) {
            mRequest.mScopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder addScope(Scope scope) {
            mRequest.mScopes.add(scope);
            return this;
        }

        public Builder forGrantType(GrantType grantType) {
            mRequest.mGrantType = grantType;
            return this;
        }

        public Builder showProgress(boolean show) {
            mRequest.mShowProgress = show;
            return this;
        }

        public AuthorizeRequest build() {
            return mRequest;
        }
    }
}
