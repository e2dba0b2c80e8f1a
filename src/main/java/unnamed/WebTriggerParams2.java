/*
 * Immutable value pairing a registration Uri with a debug-key-allowed flag. equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class WebTriggerParams2 {
    public final boolean debugKeyAllowed;
    public final Uri registrationUri;

    public WebTriggerParams2(Uri uri, boolean z) {
        // A null uri throws NullPointerException here, which is why equals and hashCode can
        // dereference it without a check.
        Objects.requireNonNull(uri);
        this.registrationUri = uri;
        this.debugKeyAllowed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebTriggerParams2)) {
            return false;
        }
        WebTriggerParams2 webTriggerParams2 = (WebTriggerParams2) obj;
        return this.registrationUri.equals(webTriggerParams2.registrationUri) && this.debugKeyAllowed == webTriggerParams2.debugKeyAllowed;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so a uri hash h with
        // true gives h*31+1231.
        return (this.registrationUri.hashCode() * 31) + (this.debugKeyAllowed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebTriggerParams { RegistrationUri=");
        sb.append(this.registrationUri);
        sb.append(", DebugKeyAllowed=");
        sb.append(this.debugKeyAllowed);
        sb.append(" }");
        return sb.toString();
    }
}
