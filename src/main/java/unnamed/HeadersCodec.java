/*
 * Abstract header store whose subclasses supply lookup and storage; addHeader puts a null check
 * and an optional reserved-name check in front of setHeader.
 */
package unnamed;

import java.util.List;

public abstract class HeadersCodec {
    /**
     * Returns the first value from getHeaders; Kotlin's first throws NoSuchElementException when
     * that list is empty.
     */
    public String getHeader(String str) {
        return (String) kotlin.collections.CollectionsKt.first(getHeaders(str));
    }

    public abstract List getHeaders(String str);

    public final void addHeader(String str, String str2, boolean z) {
        // A null value throws NullPointerException before anything is stored.
        str2.getClass();
        if (z) {
            // Reject reserved header names when checking is requested
            String[] reservedHeaders = BlockTableK.reservedHeaders;
            // A name matching any of the first four reserved entries throws
            // ReservedHeaderException, so setHeader is never reached.
            for (int i = 0; i < 4; i++) {
                if (StringUtilsKt.equalsOptionalCase(reservedHeaders[i], str, true)) {
                    throw new ReservedHeaderException(str);
                }
            }
        }
        setHeader(str, str2);
    }

    public abstract void setHeader(String str, String str2);
}
