/*
 * A sample with an offset in seconds and a float value, serialized under the short names a and b.
 * It also carries a transient absolute timestamp that is filled in later. parseSamples reads a
 * delta-encoded string into samples. alignTimestamps turns offsets into absolute times against a
 * base and drops zero-value samples that run into a non-zero one.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimedSample2 {
    @JsonName(name = "a")
    @SerializedName("a")
    int a;
    @JsonName(name = "b")
    @SerializedName("b")
    float b;
    /**
     * Not serialized; only alignTimestamps sets it.
     */
    public transient long timestampMs;

    public TimedSample2(int a, float b) {
        this.a = a;
        this.b = b;
    }

    /**
     * The offset is (currentValue - timeMs) / 1000, truncated to whole seconds; e.g. 5500 ms later
     * gives 5.
     */
    public TimedSample2(long timeMs, long currentValue, float value) {
        this.a = (int) ((currentValue - timeMs) / 1000);
        this.b = value;
    }

    public TimedSample2(TimedValue sample, long timeMs) {
        this.a = (int) ((sample.timestamp - timeMs) / 1000);
        this.b = sample.value;
    }

    public TimedSample2() {
    }

    public final float getB() {
        return this.b;
    }

    /**
     * Sets timestampMs to base + a × 1000 for each sample. From each zero-value sample, the
     * look-ahead walks over zeros until it meets a non-zero value or a zero at least 60 seconds
     * later. The sample is dropped only if the walk stops on a non-zero value. For example, 0 at
     * 10s then 3 at 80s drops the first sample, but 0 at 10s, 0 at 75s, 3 at 80s keeps it.
     */
    public static void alignTimestamps(long timeMs, List<TimedSample2> list) {
        int size = list.size();
        ArrayList removeOp = new ArrayList();
        int index = 0;
        for (TimedSample2 timedSample2 : list) {
            int seconds = timedSample2.a;
            // The product is computed in int before widening, so offsets above Integer.MAX_VALUE /
            // 1000 seconds wrap.
            timedSample2.timestampMs = ((long) (seconds * 1000)) + timeMs;
            if (timedSample2.b == 0.0f) {
                // look ahead over following zero samples within 60 seconds
                int scan = index;
                while (scan < size - 1 && list.get(scan).b == 0.0f) {
                    if (list.get(scan).a - seconds >= 60) {
                        break;
                    }
                    scan++;
                }
                if (list.get(scan).b != 0.0f) {
                    removeOp.add(timedSample2);
                }
            }
            index++;
        }
        // Removal waits until after the loop so the indices used by the look-ahead stay valid.
        list.removeAll(removeOp);
    }

    /**
     * Entries are separated by ";" and each has the form "delta,value". Deltas accumulate into
     * offsets, and a delta over 600 skips its entry without advancing the offset. For example,
     * "5,1.5;700,2;3,0" gives offsets 5 and 8. A malformed entry stops parsing, and what was read
     * so far is returned.
     */
    public static ArrayList<TimedSample2> parseSamples(String input) {
        ArrayList<TimedSample2> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty((CharSequence) input)) {
            try {
                int i = 0;
                for (String str : input.split(";")) {
                    String[] split = str.split(",");
                    int parseInt = Integer.parseInt(split[0]);
                    if (parseInt <= 600) {
                        i += parseInt;
                        float parseFloat = Float.parseFloat(split[1]);
                        arrayList.add(new TimedSample2(i, parseFloat * 1.0f));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }
}
