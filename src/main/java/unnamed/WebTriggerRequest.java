/*
 * Value object pairing a list of trigger parameters with a destination Uri, with equality, hashing
 * and text built from both fields.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class WebTriggerRequest {

    public final List triggers;
    public final Uri destination;

    public WebTriggerRequest(List<WebTriggerParams2> triggerParams, Uri destUri) {
        triggers = triggerParams;
        destination = destUri;
    }

    @Override
    public boolean equals(final Object other) {
        // The same instance is equal at once; otherwise both lists and both Uris must be equal,
        // and both fields must be non-null for equals and hashCode.
        if (this != other) {
            if (other instanceof WebTriggerRequest) {
                WebTriggerRequest info = (WebTriggerRequest) other;
                return this.triggers.equals(info.triggers) && this.destination.equals(info.destination);
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over both fields, so equal requests give equal hashes, as
        // equals requires.
        int hash = this.triggers.hashCode() * 31;

        return hash + this.destination.hashCode();
    }

    public String toString() {
        return "WebTriggerRegistrationRequest { WebTriggerParams=" + this.triggers + ", Destination=" + this.destination;
    }
}
