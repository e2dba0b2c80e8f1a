package unnamed;

import com.google.protobuf.ByteString;

public class WrapperDelegate extends LazyFieldHolder {
    public final ObjectKey2 wrapped;

    public WrapperDelegate(ObjectKey2 wrapped, ExtensionRegistry2 extensionRegistry, ByteString bytes) {
        super(extensionRegistry, bytes);
        this.wrapped = wrapped;
    }

    /**
     * equals, hashCode and toString all use the result of getValue(wrapped), so they stay consistent with
     * each other.
     */
    @Override
    public final boolean equals(Object obj) {
        return getValue(this.wrapped).equals(obj);
    }

    @Override
    public final int hashCode() {
        return getValue(this.wrapped).hashCode();
    }

    @Override
    public final String toString() {
        return getValue(this.wrapped).toString();
    }
}
