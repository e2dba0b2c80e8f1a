// Stand-in for Login with Amazon (not served by any registry here): a sign-in data source (nothing is stored; the callers name only its type).
package com.amazon.identity.auth.device.datastore;

public final class AuthorizationTokenDataSource {
    private AuthorizationTokenDataSource() {
    }
}
