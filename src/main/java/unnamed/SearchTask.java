/*
 * A Runnable for a geocoding search limited by two bounds. Kind 0 queries the primary geocoder and
 * falls back to the secondary one when the primary returns an empty list. It then posts the
 * results to the main handler. Any other kind starts a new thread running a DispatchTask with the
 * same query and bounds.
 */
package unnamed;

import java.util.List;

public final class SearchTask implements Runnable {
    public final int kind;
    public final String query;
    public final GeoBounds lowerBound;
    public final GeoBounds upperBound;
    public final LocationHelper helper;

    public SearchTask(LocationHelper helper, String query, GeoBounds lowerBound, GeoBounds upperBound, int kind) {
        this.kind = kind;
        this.query = query;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LocationHelper helper = this.helper;
                try {
                    LocationHost geocoders = helper.host;

                    // Runs synchronously on the calling thread. An exception from either geocoder
                    // is printed and nothing is posted.
                    List results = geocoders.primary.geocodeWithBounds(query, lowerBound, upperBound);

                    if (results.isEmpty()) {
                        results = geocoders.fallback.geocodeWithBounds(query, lowerBound, upperBound);
                    }

                    helper.mainHandler.post(new TaskRunnable12(27, this, results));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                DispatchTask task = new DispatchTask(this, query, lowerBound, upperBound, 10);
                (new Thread(task)).start();
                break;
        }
    }
}
