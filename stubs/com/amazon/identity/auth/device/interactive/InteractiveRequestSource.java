// Stand-in for Login with Amazon (not served by any registry here): the screen or context that a sign-in request comes from.
package com.amazon.identity.auth.device.interactive;

import android.content.Context;

public interface InteractiveRequestSource {
    Context getContext();

    /** The answer that waits for this source, or null when none waits. */
    InteractiveState a();
}
