// Stand-in for Login with Amazon (not served by any registry here): makes scopes from a name and optional data.
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public final class ScopeFactory {
    /** The scope of the Alexa voice service, the one the app signs in for (as its directive client asks). */
    private static final String ALEXA_ALL = "alexa:all";

    private ScopeFactory() {
    }

    /** The Alexa scope, with the product data given. */
    public static Scope a(JSONObject data) {
        return scopeNamed(ALEXA_ALL, data);
    }

    private static Scope scopeNamed(final String name, final JSONObject data) {
        return new Scope() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getScopeData() {
                return data == null ? null : data.toString();
            }
        };
    }
}
