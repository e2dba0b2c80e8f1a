/*
 * Base callback with empty handlers, so subclasses override only the events they need.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CallbackAdapter {
    public void onCount(int val) {
    }

    public void onItems(ArrayList arrayList) {
    }

    public void onEntry(int val, ScanPayload payload) {
    }
}
