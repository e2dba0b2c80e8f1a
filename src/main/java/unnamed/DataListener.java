package unnamed;

import java.util.ArrayList;

public interface DataListener {
    public static final gf1 DEFAULT_SORTER = new gf1(7);
    void handleEvent(if0 event);

    public void onItemsLoaded(nn0 activitySession, ArrayList arrayList);
}
