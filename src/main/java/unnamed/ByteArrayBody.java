/*
 * Request body held fully in memory as a byte array, with an optional content type and listener;
 * its length is always the array length, known before sending.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ByteArrayBody extends OutgoingBody.BytesBody {

    public final byte[] bytes;
    public final ContentType options;
    public final io2 listener;

    /**
     * Default-argument bridge: mask bit 2 replaces contentType with null and bit 4 replaces
     * listener with null, so mask 6 gives (array, null, null).
     */
    public ByteArrayBody(byte[] array, ContentType contentType, io2 listener, int mask, DefaultConstructorMarker marker) {
        this(array, (mask & 2) != 0 ? null : contentType, (mask & 4) != 0 ? null : listener);
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final ContentType getOptions() {
        return this.options;
    }

    @Override
    public final Long contentLength() {
        return (long) this.bytes.length;
    }

    @Override
    public final io2 getListener() {
        return this.listener;
    }

    public ByteArrayBody(byte[] array, ContentType contentType, io2 listener) {
        super();
        // getClass() throws NullPointerException on a null array, so the array is required while
        // the other two arguments may be null.
        array.getClass();
        this.bytes = array;
        this.options = contentType;
        this.listener = listener;
    }
}
