/*
 * Holds personal-record values for fixed running and cycling distances, each paired with a flag
 * that tells whether it was set, and writes only the set ones to a JSONObject under snake_case
 * keys. A static helper subtracts pauses from a timer's elapsed time to give active time.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalRecords {

    public static class TimeSpan {
        /**
         * -1 marks an unset time.
         */
        public long startTime = -1;
        public long endTime = -1;
    }

    /**
     * Subtracts only pauses that end less than elapsedTime after baseTime. Example: baseTime
     * 1000, elapsedTime 600. A pause from 1100 to 1160 gives 540. A pause ending at 1700 (700 ≥
     * 600) is ignored.
     */
    static public int computeActiveTime(ActivityTimer activityTimer, ArrayList<TimeSpan> pauses) {
        // With an empty list, the elapsed time is returned unchanged. A pause that starts before
        // baseTime still has its full length subtracted. The long result is narrowed to int with
        // no range check.
        long activeTime = activityTimer.elapsedTime;
        for (TimeSpan pause : pauses) {
            // Pauses ending after the activity's span are not subtracted
            if (pause.endTime - activityTimer.baseTime >= activityTimer.elapsedTime) {
                continue;
            }
            long pauseDuration = pause.endTime - pause.startTime;
            activeTime -= pauseDuration;
        }
        return (int) activeTime;
    }

    /**
     * -1 is only a starting value. writeToJson checks the matching flag, not the value, so a set
     * flag with a value of -1 still writes -1.
     */
    public int run3Km = -1;
    public int run5Km = -1;
    public int run10Km = -1;
    public int run3Mi = -1;
    public int run5Mi = -1;
    public int run10Mi = -1;

    public int ride5Km = -1;
    public int ride10Km = -1;
    public int ride20Km = -1;
    public int ride40Km = -1;
    public int ride5Mi = -1;
    public int ride10Mi = -1;
    public int ride20Mi = -1;
    public int ride40Mi = -1;

    /**
     * Each flag must be set alongside its value; a value stored without its flag is never written.
     */
    public boolean run3KmSet = false;
    public boolean run5KmSet = false;
    public boolean run10KmSet = false;
    public boolean run3MiSet = false;
    public boolean run5MiSet = false;
    public boolean run10MiSet = false;

    public boolean ride5KmSet = false;
    public boolean ride10KmSet = false;
    public boolean ride20KmSet = false;
    public boolean ride40KmSet = false;
    public boolean ride5MiSet = false;
    public boolean ride10MiSet = false;
    public boolean ride20MiSet = false;
    public boolean ride40MiSet = false;

    /**
     * Keys for unset records are not touched in dst, so existing entries stay. Keys that are
     * written replace any existing value under the same name.
     */
    public final void writeToJson(JSONObject dst) throws JSONException {
        if (run3KmSet) dst.put("run_3_km", run3Km);
        if (run5KmSet) dst.put("run_5_km", run5Km);
        if (run10KmSet) dst.put("run_10_km", run10Km);
        if (run3MiSet) dst.put("run_3_mi", run3Mi);
        if (run5MiSet) dst.put("run_5_mi", run5Mi);
        if (run10MiSet) dst.put("run_10_mi", run10Mi);

        if (ride5KmSet) dst.put("ride_5_km", ride5Km);
        if (ride10KmSet) dst.put("ride_10_km", ride10Km);
        if (ride20KmSet) dst.put("ride_20_km", ride20Km);
        if (ride40KmSet) dst.put("ride_40_km", ride40Km);
        if (ride5MiSet) dst.put("ride_5_mi", ride5Mi);
        if (ride10MiSet) dst.put("ride_10_mi", ride10Mi);
        if (ride20MiSet) dst.put("ride_20_mi", ride20Mi);
        if (ride40MiSet) dst.put("ride_40_mi", ride40Mi);
    }
}
