// Stand-in for Login with Amazon (not served by any registry here): the stored sign-in tokens, a table of the sign-in store. Nothing is ever signed in, so nothing is
// stored and no instance is made; resetting the sign-in state clears the shared instance.
package com.amazon.identity.auth.device.datastore;

public final class AuthorizationTokenDataSource {
    /** The shared instance; null while nothing is stored. */
    public static AuthorizationTokenDataSource b;

    private AuthorizationTokenDataSource() {
    }
}
