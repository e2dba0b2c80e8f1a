package unnamed;

import java.util.AbstractList;

/**
 * Base of the app's array lists that can be frozen: once modifiable is cleared, every change
 * throws UnsupportedOperationException.
 */
public abstract class ModifiableList extends AbstractList implements CopyableList {
    public boolean modifiable = true;

    public final void ensureModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
