/*
 * Value object holding an SDK name and an observation flag, with value-based equality, hashing and
 * text form; the no-argument constructor fills in defaults through the masked constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetTopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    // Default-arguments constructor: bit 1 of the mask defaults the SDK name, bit 2 the flag
    public GetTopicsRequest(String adsSdkName, boolean shouldRecordObservation, int mask, DefaultConstructorMarker marker) {
        // Mask 3, as passed by the no-argument constructor, sets both bits, giving an empty name
        // and false.
        this((mask & 1) != 0 ? "" : adsSdkName, (mask & 2) != 0 ? false : shouldRecordObservation);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetTopicsRequest)) {
            return false;
        }
        String str = this.adsSdkName;
        GetTopicsRequest getTopicsRequest = (GetTopicsRequest) other;
        String str2 = getTopicsRequest.adsSdkName;
        return java.util.Objects.equals(str, str2) && this.shouldRecordObservation == getTopicsRequest.shouldRecordObservation;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return this.adsSdkName.hashCode() * 31 + (this.shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }

    public GetTopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // Throws NullPointerException on a null name, so equals and hashCode can rely on a
        // non-null name.
        adsSdkName.getClass();
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    public GetTopicsRequest() {
        this(null, false, 3, null);
    }

    public static final class Builder {
    }
}
