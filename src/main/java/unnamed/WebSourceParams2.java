/*
 * Immutable value pairing a registration URI with a debug-key flag, with equality, hash and string
 * form all based on both fields.
 */
package unnamed;

import android.net.Uri;

public final class WebSourceParams2 {
    public final Uri registrationUri;
    public final boolean debugKeyAllowed;

    public WebSourceParams2(Uri registrationUri, boolean debugKeyAllowed) {
        // getClass throws NullPointerException for a null URI, so registrationUri is never null
        // afterwards.
        registrationUri.getClass();
        this.registrationUri = registrationUri;
        this.debugKeyAllowed = debugKeyAllowed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebSourceParams2)) {
            return false;
        }
        WebSourceParams2 webSourceParams2 = (WebSourceParams2) o;
        return this.registrationUri.equals(webSourceParams2.registrationUri) && this.debugKeyAllowed == webSourceParams2.debugKeyAllowed;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, added to the URI
        // hash times 31.
        return (this.registrationUri.hashCode() * 31) + (this.debugKeyAllowed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces, for example, "WebSourceParams { RegistrationUri=<uri>, DebugKeyAllowed=true
        // }".
        return "WebSourceParams { RegistrationUri=" + this.registrationUri + ", " + ("DebugKeyAllowed=" + this.debugKeyAllowed) + " }";
    }
}
