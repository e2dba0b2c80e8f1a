package unnamed;

public class WrapperDelegate extends zb3 {
    public final po4 wrapped;

    public WrapperDelegate(po4 wrapped, tv1 extensionRegistry, wb0 bytes) {
        super(extensionRegistry, bytes);
        this.wrapped = wrapped;
    }

    /**
     * equals, hashCode and toString all use the result of a(wrapped), so they stay consistent with
     * each other.
     */
    @Override
    public final boolean equals(Object obj) {
        return a(this.wrapped).equals(obj);
    }

    @Override
    public final int hashCode() {
        return a(this.wrapped).hashCode();
    }

    @Override
    public final String toString() {
        return a(this.wrapped).toString();
    }
}
