/*
 * Represents an outgoing request body built from a string. Its byte form comes from a lazy tracker
 * created without thread synchronization. getBytes2 and getContentLength both read that same
 * value, so the reported length is the length of the bytes returned. toString shows the content
 * type and at most the first 30 characters of the text.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextContent extends OutgoingBody.Base {

    public final String text;
    public final ContentType contentType;
    public final DelegateSource headers;
    public final Tracker2 bytesLazy;
    public static final KPropertyRef[] delegatedProperties;

    @Override
    public final Long getContentLength() {
        byte[] bytes = (byte[]) this.bytesLazy.getValue();
        return (long) bytes.length;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final DelegateSource getHeaders() {
        return this.headers;
    }

    @Override
    public final byte[] getBytes2() {
        return (byte[]) this.bytesLazy.getValue();
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + StringSlicesKt.takeFirst(30, this.text) + "\"";
    }

    static {
        // Holds the reflective property reference for the delegated bytes property, whose getter
        // signature is getBytes()[B.
        delegatedProperties = new KPropertyRef[] {(KPropertyRef) Reflection.property1(new vi5(Reflection.getOrCreateKotlinClass(TextContent.class), "bytes", "getBytes()[B"))};
    }

    public TextContent(String text, ContentType contentType, DelegateSource headers) {
        super();
        text.getClass();
        contentType.getClass();
        this.text = text;
        this.contentType = contentType;
        this.headers = headers;
        // NONE mode does no locking, so a first read from several threads at once has no
        // guarantees.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.bytesLazy = TrackerFactory.createTracker(mode, new MultiSupplier(this, 14));
    }

    // Default-argument constructor: bit 4 of the mask means no headers were given
    public TextContent(String text, ContentType contentType, DelegateSource headers, int mask, DefaultConstructorMarker marker) {
        // With mask 4 the headers become null even if a non-null value was passed; with mask 0 the
        // given headers are kept.
        this(text, contentType, (mask & 4) != 0 ? null : headers);
    }
}
