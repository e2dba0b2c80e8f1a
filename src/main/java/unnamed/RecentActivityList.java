/*
 * Holds activity entries and prunes those older than windowSeconds each time one is added, because
 * every add, including through the List interface, goes through addAndPrune. The constructor also
 * loads the last sync day from stored preferences. It then replaces the default prune age and size
 * cap with the user's settings.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class RecentActivityList extends ArrayList {
    public int maxSize;
    public int pruneAge;
    public final int windowSeconds;
    public long lastSyncTime;

    public RecentActivityList(Context context, int windowSeconds) {
        // The window length also serves as the list's initial capacity.
        super(windowSeconds);
        this.maxSize = 100;
        this.pruneAge = 5;
        this.windowSeconds = windowSeconds;
        String key = "lastMorningActivitiesSync";
        long prefTime = PreferenceStore.getLong(context, key);
        long millisPerDay = 86400000L;
        // Integer division floors to whole days since the epoch, so 172800000 ms gives 2.
        long daysSinceEpoch = prefTime / millisPerDay;
        long lastSyncTime = Math.round(daysSinceEpoch);
        this.lastSyncTime = lastSyncTime;
        UserPreferences prefs = UserPreferences.getInstance(context);
        int pruneAge = prefs.getRecentActivityPruneAge();
        this.pruneAge = pruneAge;
        int maxSize = prefs.getRecentActivityMaxSize();
        this.maxSize = maxSize;
    }

    public final boolean addAndPrune(ActivityEntry entry) {
        removeExpired();
        return super.add(entry);
    }

    @Override
    public final boolean add(Object item) {
        return addAndPrune((ActivityEntry) item);
    }

    public final void removeExpired() {
        ArrayList expired = new ArrayList();
        int i = 0;
        while (true) {
            int size = this.size();
            if (i >= size) break;
            Object obj = this.get(i);
            ActivityEntry entry = (ActivityEntry) obj;
            entry.getClass();
            long nowMillis = System.currentTimeMillis();
            long nowSeconds = nowMillis / 1000L;
            // Entry timestamps are seconds since 2019-01-01 00:00:00 UTC.
            int diff = (int) (nowSeconds - 1546300800L);
            int timestamp = entry.timestamp;
            int age = diff - timestamp;
            int windowSeconds = this.windowSeconds;
            // The scan stops at the first entry still inside the window, so entries are assumed to
            // be in ascending timestamp order. With a 3600 s window, entries aged 5000 and 4000
            // are dropped and the scan ends at one aged 100.
            if (age <= windowSeconds) break;
            expired.add(entry);
            i += 1;
        }
        // removeAll also drops any later element equal to an expired one.
        this.removeAll(expired);
    }

}
