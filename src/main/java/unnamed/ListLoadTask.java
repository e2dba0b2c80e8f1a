/*
 * Runs one of two jobs chosen by action: action 0 geocodes listType through the host's primary
 * source, falls back to its second source, and posts the resulting list to the main handler. Any
 * other action starts a new thread that runs TaskRunnable12 with listType.
 */
package unnamed;

import java.util.List;

public final class ListLoadTask implements Runnable {
    public final int action;
    public final String listType;
    public final LocationHelper locationHelper;

    public ListLoadTask(LocationHelper locationHelper, String str, int i) {
        this.action = i;
        this.listType = str;
        this.locationHelper = locationHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        String str = this.listType;
        switch (i) {
            case 0:
                LocationHelper helper = this.locationHelper;
                try {
                    LocationHost repository = helper.host;
                    List primaryList = repository.primary.geocode(str);
                    // Fall back to the second source when the first one has nothing
                    List result = primaryList.isEmpty() ? repository.fallback.geocode(str) : primaryList;
                    helper.mainHandler.post(new TaskRunnable12(26, this, result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                new Thread(new TaskRunnable12(29, this, str)).start();
                return;
        }
    }
}
