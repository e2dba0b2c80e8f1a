// Stand-in for Login with Amazon (not served by any registry here): makes scopes from a name and optional data.
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope scopeNamed(String name) {
        return scopeNamed(name, null);
    }

    public static Scope scopeNamed(final String name, final JSONObject data) {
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
