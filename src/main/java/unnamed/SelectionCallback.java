/*
 * Callback interface for a selection flow: loaded items, a chosen index, entered text, or
 * cancellation.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionCallback {
    void onItemsLoaded(ArrayList arrayList);
    void onSelected(int i);
    void onTextEntered(String str);
    void onCancel();
}
