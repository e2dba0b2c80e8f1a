/*
 * Runs one deferred step for a BLEManager. Mode 0 passes the timestamp to
 * manager.protocolHandler.handleValue. Any other mode adds the timestamp to manager.rateLimiter,
 * and at most once per day it starts a full sync and records that day. That needs the hour to be
 * past pruneAge and the recorded entries to span at least maxSize.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model2.PrefsHelper;

import java.util.Calendar;
import java.util.Iterator;

public final class MorningSyncTask implements Runnable {
    public final int mode;
    public final int timestamp;
    public final BLEManager bleManager;

    public MorningSyncTask(BLEManager manager, int timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.bleManager = manager;
    }

    @Override
    public final void run() {
        int state;
        int timestamp = this.timestamp;
        int mode = this.mode;
        BLEManager manager = this.bleManager;
        switch (mode) {
            case 0:
                manager.protocolHandler.handleValue(timestamp, 0);
                return;
            default:
                RecentActivityList recentActivityList = manager.rateLimiter;
                // Days are whole 86400000 ms periods since the epoch. A match means today's sync
                // already happened (state 2), and the timestamp is dropped.
                if (recentActivityList.lastSyncTime != Math.round(System.currentTimeMillis() / 86400000L)) {
                    // Calendar field 11 is the hour of day. Up to and including pruneAge, entries
                    // are only collected (state 1).
                    if (Calendar.getInstance().get(11) > recentActivityList.pruneAge) {
                        int total;
                        if (recentActivityList.size() == 0) {
                            total = 0;
                        } else {
                            // The first timestamp is read before removeExpired, and the summed
                            // gaps telescope to the last entry minus that first one. For example,
                            // 100, 160 and 220 give 120.
                            int previous = ((ActivityEntry) recentActivityList.get(0)).timestamp;
                            recentActivityList.removeExpired();
                            Iterator it = recentActivityList.iterator();
                            total = 0;
                            while (it.hasNext()) {
                                int current = ((ActivityEntry) it.next()).timestamp;
                                total += current - previous;
                                previous = current;
                            }
                        }
                        // State 3 triggers the sync; state 1 just records the timestamp.
                        if (total >= recentActivityList.maxSize) {
                            state = 3;
                        } else {
                            state = 1;
                        }
                    } else {
                        state = 1;
                    }
                } else {
                    state = 2;
                }
                if (state == 1) {
                    recentActivityList.addAndPrune(new ActivityEntry(timestamp));
                } else if (state == 3) {
                    Context context = manager.context;
                    recentActivityList.getClass();
                    // Today is marked synced both in memory and in preferences, and the list is
                    // emptied before performSync is called.
                    recentActivityList.lastSyncTime = Math.round(System.currentTimeMillis() / 86400000L);
                    PrefsHelper.saveLong(context, "lastMorningActivitiesSync", System.currentTimeMillis());
                    recentActivityList.clear();
                    manager.performSync(true, false, false);
                }
                return;
        }
    }
}
