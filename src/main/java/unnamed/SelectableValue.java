package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SelectableValue extends Lambda implements Supplier2 {
    public final int mode;
    public final PrimitiveKind source;

    /**
     * Mode 0 resolves the type's built-in class and any other mode its array class.
     * Resolution runs on every call, with no caching.
     */
    public SelectableValue(PrimitiveKind holder, int i) {
        super(0);
        this.mode = i;
        this.source = holder;
    }

    @Override // Supplier2
    public final Object getValue2() {
        switch (this.mode) {
            case 0:
                return Registry2.instance.resolve(this.source.typeName);
            default:
                return Registry2.instance.resolve(this.source.arrayTypeName);
        }
    }
}
