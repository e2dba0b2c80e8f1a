/*
 * Handles item-load and item-update callbacks; each non-null list is copied into a new ArrayList,
 * and a null list is ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class ListCopyCallback extends ListCallback {
    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
        if (arrayList != null) {
            new ArrayList(arrayList);
        }
    }

    @Override
    public final void onItemsUpdated(ArrayList arrayList) {
        if (arrayList != null) {
            new ArrayList(arrayList);
        }
    }
}
