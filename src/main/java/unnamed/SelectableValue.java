package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SelectableValue extends Lambda implements Supplier2 {
    public final int mode;
    public final Holder source;

    /**
     * Mode 0 resolves the primary value and any other mode resolves the secondary value.
     * Resolution runs on every call, with no caching.
     */
    public SelectableValue(Holder holder, int i) {
        super(0);
        this.mode = i;
        this.source = holder;
    }

    @Override // Supplier2
    public final Object getValue2() {
        switch (this.mode) {
            case 0:
                return Registry2.instance.resolve(this.source.primary);
            default:
                return Registry2.instance.resolve(this.source.secondary);
        }
    }
}
