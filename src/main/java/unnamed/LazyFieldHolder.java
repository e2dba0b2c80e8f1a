/*
 * Holds a protobuf message lazily: it keeps the serialized bytes and parses them only when
 * getValue is first called, using the parser of the default instance that the caller passes in.
 * getBytes returns the serialized form, serializing the parsed value only when no bytes are
 * stored. value and cachedBytes are volatile and written under the holder's lock with
 * double-checked locking, so concurrent callers parse or serialize at most once.
 */
package unnamed;

import com.google.protobuf.ByteString;

public class LazyFieldHolder {
    public ByteString bytes;
    public volatile ByteString cachedBytes;
    public ExtensionRegistry2 registry;
    public volatile ObjectKey2 value;

    static {
        // Touches the registry singleton when the class is initialized.
        ExtensionRegistry2.getInstance();
    }

    /**
     * Both arguments are required; a null one is reported and then throw null raises a
     * NullPointerException.
     */
    public LazyFieldHolder(ExtensionRegistry2 extensionRegistry2, ByteString byteString) {
        if (extensionRegistry2 == null) {
            Logger5.reportNull("found null ExtensionRegistry");
            throw null;
        }
        if (byteString == null) {
            Logger5.reportNull("found null ByteString");
            throw null;
        }
        this.registry = extensionRegistry2;
        this.bytes = byteString;
    }

    public final ObjectKey2 getValue(ObjectKey2 objectKey2) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        ByteString byteString = this.bytes;
                        // The parse happens only here, inside the lock, after a second null check,
                        // so a racing caller reuses the first result.
                        if (byteString != null) {
                            // parse the stored bytes with the default instance's parser
                            this.value = ((ParserBase) ((MessageParser) ((ApiCallBase) objectKey2).invokeMethod(7))).parseFrom(this.registry, byteString);
                            // Records the bytes the value was parsed from.
                            this.cachedBytes = this.bytes;
                        } else {
                            // With no stored bytes the caller's default message becomes the value,
                            // paired with empty bytes.
                            this.value = objectKey2;
                            this.cachedBytes = ByteString.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException2 e) {
                        // A parse failure is not propagated; the default message becomes the value
                        // with empty bytes.
                        this.value = objectKey2;
                        this.cachedBytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    public final ByteString getBytes() {
        // Lock-free fast path once bytes are cached or were supplied.
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        }
        ByteString byteString = this.bytes;
        if (byteString != null) {
            return byteString;
        }
        ByteString result;
        synchronized (this) {
            // Re-checked under the lock; with no value the result is empty bytes, otherwise the
            // message is serialized once and cached.
            if (this.cachedBytes == null) {
                if (this.value == null) {
                    this.cachedBytes = ByteString.EMPTY;
                } else {
                    this.cachedBytes = ((BaseMessage) this.value).toByteString();
                }
                return this.cachedBytes;
            }
            result = this.cachedBytes;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFieldHolder)) {
            return false;
        }
        LazyFieldHolder lazyFieldHolder = (LazyFieldHolder) obj;
        MessageBase ownValue = this.value;
        MessageBase otherValue = lazyFieldHolder.value;
        // Both unparsed: compare bytes. One parsed: parse the other side with that message's
        // default instance and compare messages. Both parsed: compare messages directly.
        // Comparison can therefore trigger parsing.
        return (ownValue == null && otherValue == null) ? getBytes().equals(lazyFieldHolder.getBytes()) : (ownValue == null || otherValue == null) ? ownValue != null ? ownValue.equals(lazyFieldHolder.getValue(ownValue.getDefaultInstance())) : getValue(otherValue.getDefaultInstance()).equals(otherValue) : ownValue.equals(otherValue);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which may compare either bytes or parsed
        // messages.
        return 1;
    }

    /**
     * Leaves bytes, registry and value null, so getValue returns the caller's default and getBytes
     * returns empty bytes.
     */
    public LazyFieldHolder() {
    }
}
