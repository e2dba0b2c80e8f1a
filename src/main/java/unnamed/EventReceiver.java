/*
 * Broadcast receiver whose behavior depends on ev, which is fixed at construction. With ev 0 it
 * treats target as a BaseService and throttles each broadcast into a background task. With any
 * other ev it treats target as a HeartMonitorFragment and applies three kinds of heart-data
 * broadcasts to it. lastTimestamp serves both roles: it is the throttle clock in the first and the
 * newest accepted sample time in the second.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.List;

public final class EventReceiver extends BroadcastReceiver {
    public final int ev;
    /**
     * Cast on every use to the type that matches ev; a mismatched target fails with
     * ClassCastException when a broadcast arrives.
     */
    public final ComponentCallbacks target;
    public long lastTimestamp = 0;

    public EventReceiver(ComponentCallbacks receiver, int evType) {
        this.ev = evType;
        target = receiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (ev) {
            case 0:

                // With lastTimestamp 7000, a broadcast at 10000 is dropped (3000 < 4000), while
                // one at 11000 runs and moves lastTimestamp to 11000. The first broadcast passes
                // because lastTimestamp starts at 0.
                if (System.currentTimeMillis() - this.lastTimestamp >= 4000) {
                    this.lastTimestamp = System.currentTimeMillis();
                    ((BaseService) target).executeBackground(new BackgroundTask(this, 14));
                }
                break;

            default:

                    // Intents rejected by AppUtils2.isInvalidIntent are ignored before any action
                    // is read.
                    if ( AppUtils2.isInvalidIntent(intent)) return;

                    String action = intent.getAction();
                    if ("6df58f55-d07e-413c-bdf8-7189896169b1".equals(action)) {
                        // keepScroll true reloads the chart with (false, true), otherwise with
                        // (true, false), both with a null first argument.
                        boolean keepScroll = intent.getBooleanExtra("keepScroll", false);
                        if (keepScroll) {
                            ((HeartMonitorFragment) target).loadChartDataAsync(null, false, true);
                        } else {
                            ((HeartMonitorFragment) target).loadChartDataAsync(null, true, false);
                        }
                    } else if ("4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)) {
                        long ts = intent.getLongExtra("ts", 0);
                        // Only samples newer than the last accepted one are kept, so repeated or
                        // out-of-order broadcasts are dropped. A missing or zero ts never passes,
                        // because lastTimestamp never goes below 0.
                        if (ts > this.lastTimestamp) {
                            this.lastTimestamp = ts;
                            // The sample is added only while the fragment holds a heartData list,
                            // but its timestamp is recorded either way.
                            if (((HeartMonitorFragment) target).heartData != null) {
                                int valueTmp = intent.getIntExtra("value", 0);
                                HeartMonitorData data = new HeartMonitorData(ts, valueTmp);
                                ((HeartMonitorFragment) target).heartData.add(data);
                                // Cancelling the pending load before submitting a new
                                // ActionRunnable2 means a burst of samples leaves only the latest
                                // submission uncancelled.
                                if (((HeartMonitorFragment) target).loadTask != null)
                                    ((HeartMonitorFragment) target).loadTask.cancel(true);
                                ((HeartMonitorFragment) target).loadTask = ((HeartMonitorFragment) target).executor.submit(new ActionRunnable2(this, 20));
                            }
                        }
                    } else if ("db11abda-1bd7-4956-8f1f-efc48a3d1d7d".equals(action)) {
                        long ts = intent.getLongExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 0);
                        if (ts > this.lastTimestamp) {
                            this.lastTimestamp = ts;
                            HeartMonitorFragment fragment = (HeartMonitorFragment) target;
                            // A zero intensity leaves the list untouched. A nonzero one overwrites
                            // the intensity and time of the adapter's first item and refreshes the
                            // adapter.
                            int intensity = intent.getIntExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
                            long timestamp = intent.getLongExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971", 0);
                            if (intensity != 0) {
                                if (timestamp == 0) {
                                    timestamp = System.currentTimeMillis();
                                }
                                try {
                                    HeartMonitorAdapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        List items = adapter.items;
                                        if (!items.isEmpty()) {
                                            HeartMonitorData data = (HeartMonitorData) items.get(0);
                                            if (data != null) {
                                                data.setIntensity(intensity);
                                                data.setTimestamp(timestamp);
                                            }
                                        }
                                        fragment.adapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
        }
    }

}
