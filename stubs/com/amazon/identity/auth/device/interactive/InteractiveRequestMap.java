// Stand-in for Login with Amazon (not served by any registry here): sign-in internals (nothing is kept; the callers name only its type).
package com.amazon.identity.auth.device.interactive;

public final class InteractiveRequestMap {
    private InteractiveRequestMap() {
    }
}
