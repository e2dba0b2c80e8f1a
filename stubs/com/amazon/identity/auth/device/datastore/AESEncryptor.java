// Stand-in for Login with Amazon (not served by any registry here): the key store of the sign-in tokens (no token is ever stored, so nothing is encrypted); resetting the sign-in
// state clears its shared instance.
package com.amazon.identity.auth.device.datastore;

import android.content.Context;

public final class AESEncryptor {
    /** The shared instance; null until it is first asked for. */
    public static AESEncryptor b;

    private AESEncryptor() {
    }

    public static synchronized AESEncryptor c(Context context) {
        if (b == null) {
            b = new AESEncryptor();
        }
        return b;
    }
}
