// Stand-in for Login with Amazon (not served by any registry here): a named authorisation scope.
package com.amazon.identity.auth.device.api.authorization;

public interface Scope {
    String getName();

    String getScopeData();
}
