// Stand-in for Login with Amazon (not served by any registry here): the sign-in library's resource helper. Nothing of the sign-in library is set up here (nobody is signed in), so there
// is nothing to apply a resource to.
package com.amazon.identity.auth.device.utils;

import android.content.Context;

public final class MCPartyResourceParser {
    private MCPartyResourceParser() {
    }

    /** Applies the resource of the given id: there is nothing to apply it to. */
    public static void b(int resourceId, Context context) {
    }
}
