/*
 * Holds a media type's type, subtype and parameter list. The five-argument constructor is the
 * default-argument form: it takes an empty list instead of the given parameters when the mask's 4
 * bit is set. toString prints only type and subtype.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A media type: its type, subtype and parameters. Bit 4 of the mask leaves the parameters empty.
 */
public final class ContentTypeValue {
    public final String contentType;
    public final String contentSubtype;
    public final List parameters;

    public ContentTypeValue(String contentType, String contentSubtype, List parameters) {
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
        this.parameters = parameters;
    }

    public ContentTypeValue(String contentType, String contentSubtype, List parameters, int mask, DefaultConstructorMarker marker) {
        // A mask of 4, 5, 6 or 7 discards the passed list, and the marker is never read.
        this(contentType, contentSubtype, (mask & 4) != 0 ? Collections.emptyList() : parameters);
    }

    public final String toString() {
        // Parameters are left out, so ("text", "plain", any list) prints "text/plain".
        return this.contentType + '/' + this.contentSubtype;
    }
}
