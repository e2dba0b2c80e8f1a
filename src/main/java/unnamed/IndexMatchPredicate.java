package unnamed;

import kotlin.jvm.internal.Lambda;

// Checks whether the owner's entry at the given index equals a fixed value.
public final class IndexMatchPredicate extends Lambda implements Function1 {
    public final HeaderTable owner;
    public final int value;

    public IndexMatchPredicate(HeaderTable headerTable, int i) {
        super(1);
        this.owner = headerTable;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(this.owner.headers[((Number) obj).intValue()] == this.value);
    }
}
