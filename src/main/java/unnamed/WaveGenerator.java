/*
 * Holds up to ten keyframe points, each a position and three float values, sorts them by position,
 * fits a curve through them, and evaluates one of several periodic wave shapes. addPoint fills the
 * parallel times and values arrays and raises waveType to the largest type seen. buildCurve must
 * run after the points are added: it sorts those arrays in place, then passes the scaled,
 * deduplicated points to CurveFitter.create and stores the result in curve.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

public abstract class WaveGenerator {
    public CurveFitter curve;
    public boolean flag = false;
    public float lastValue = Float.NaN;
    public String name;
    public int pointCount;
    public float[] defaults = new float[3];
    public long duration;
    /**
     * Fixed capacity of ten: an eleventh addPoint call throws ArrayIndexOutOfBoundsException.
     */
    public final int[] times = new int[10];
    public final float[][] values = new float[10][3];
    public int waveType = 0;

    // Evaluates the wave shape selected by waveType at the given phase.
    public final float waveValue(float x1) {
        float f2;
        // Phase x1 is in cycles, so 6.2831855 (2π) turns it into radians. For example, type 3 at
        // x1 = 0.25 gives ((0.5 + 1) % 2) - 1 = 0.5, and type 4 mirrors it to 1 - 1.5 = -0.5.
        // Java's % keeps the sign of the dividend, so negative phases give negative remainders in
        // types 3, 4 and 6.
        switch (this.waveType) {
            case 1:
                return Math.signum(6.2831855f * x1);
            case 2:
                return 1.0f - Math.abs(x1);
            case 3:
                return (((2.0f * x1) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((2.0f * x1) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos((double) (6.2831855f * x1));
            case 6:
                f2 = x1 * 4.0f;
                f2 = 1.0f - Math.abs((f2 % 4.0f) - 2.0f);
                return 1.0f - (f2 * f2);
            default:
                return (float) Math.sin((double) (6.2831855f * x1));
        }
    }

    public void addPoint(float v, float v1, float v2, int position, int type) {
        this.times[this.pointCount] = position;
        float[] dest = this.values[this.pointCount];
        dest[0] = v;
        dest[1] = v1;
        dest[2] = v2;
        // Mixed types resolve to the highest one, so adding types 2 and then 5 leaves waveType at
        // 5.
        this.waveType = Math.max(this.waveType, type);
        this.pointCount++;
    }

    public void buildCurve(int period) {
        if (this.pointCount == 0) {
            System.err.println("Error no points added to " + this.name);
            return;
        }
        int[] time = this.times;
        float[][] wavePeriod = this.values;
        // Iterative quicksort of the points by position
        int[] arrstack = new int[time.length + 10];
        // The explicit stack holds (high, low) pairs. Each pass pops low and then high, does a
        // Lomuto partition around the last element, and pushes both halves. Rows of values are
        // swapped together with their times, so the two arrays stay aligned.
        arrstack[0] = this.pointCount - 1;
        arrstack[1] = 0;
        int end = 2;
        while (end > 0) {
            int low = arrstack[--end];
            int high = arrstack[--end];
            if (low >= high) continue;
            int pivot = time[high];
            int store = low;
            for (int i = low; i < high; ++i) {
                if (time[i] > pivot) continue;
                int tmp = time[store];
                time[store] = time[i];
                time[i] = tmp;
                float[] temp = wavePeriod[store];
                wavePeriod[store] = wavePeriod[i];
                wavePeriod[i] = temp;
                ++store;
            }
            int tmp = time[store];
            time[store] = time[high];
            time[high] = tmp;
            float[] temp = wavePeriod[store];
            wavePeriod[store] = wavePeriod[high];
            wavePeriod[high] = temp;
            arrstack[end++] = store - 1;
            arrstack[end++] = low;
            arrstack[end++] = high;
            arrstack[end++] = store + 1;
        }
        int count = 0;
        for (int i = 1; i < time.length; ++i) {
            if (time[i] == time[i - 1]) continue;
            ++count;
        }
        if (count == 0) {
            count = 1;
        }
        double[] timePoints = new double[count];
        double[][] values = new double[count][3];
        int index = 0;
        // Only the first point at each position is kept, and positions are scaled by 0.01, so
        // position 50 becomes 0.5. Reading this.values sees the sorted rows because the sort
        // swapped them in that same array.
        for (int i = 0; i < this.pointCount; ++i) {
            if (i > 0 && time[i] == time[i - 1]) continue;
            timePoints[index] = (double) time[i] * 0.01;
            values[index][0] = this.values[i][0];
            values[index][1] = this.values[i][1];
            values[index][2] = this.values[i][2];
            ++index;
        }
        this.curve = CurveFitter.create(period, timePoints, values);
    }

    @Override
    public final String toString() {
        // Starts from name and appends one bracketed group per stored point.
        String result = this.name;
        Format format = new DecimalFormat("##.##");
        int i = 0;
        while (i < this.pointCount) {
            result = MiscUtils.newBuilderPair(result, "[").append(this.times[i]).append(" , ").append(format.format(this.values[i])).append("] ").toString();
            i++;
        }
        return result;
    }
}
