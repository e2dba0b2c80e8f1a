/*
 * Listener contract with a callback for a single event and one for a loaded list of sessions, plus
 * a shared sorter constant.
 */
package unnamed;

import java.util.ArrayList;

public interface DataListener {
    public static final StringTableProvider DEFAULT_SORTER = new StringTableProvider(7);
    void handleEvent(TypeWithArguments event);

    public void onItemsLoaded(ActivitySession activitySession, ArrayList<ActivitySession> arrayList);
}
