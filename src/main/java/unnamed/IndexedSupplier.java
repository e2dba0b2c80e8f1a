package unnamed;

import androidx.core.util.Supplier;

/**
 * Hidden string table as a supplier: each index stands for one stored text. The texts are hidden
 * and not in this checkout, so every index gives the empty string.
 */
public final class IndexedSupplier implements Supplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        return new String(new byte[]{});
    }
}
