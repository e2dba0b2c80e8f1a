/*
 * Acts as several small callbacks in one object, with the int mode fixed at construction choosing
 * behaviour where it matters: onResult performs the given action, getFormattedValue turns bar
 * chart values into integer labels, and toString returns a per-mode constant string. The lifecycle
 * and listener hooks switch on or read mode but behave the same for every mode, and the formatter
 * ignores mode altogether, so instances hold no state beyond that one final field.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class BarLabelFormatter implements ResultCallback4, IValueFormatter, fs2, EventListener {
    /**
     * Set once in the constructor and never changed, so an instance behaves the same for its whole
     * life.
     */
    public final int mode;

    public BarLabelFormatter(int i) {
        this.mode = i;
    }

    /**
     * Each of these private hooks switches on mode with only a default branch, so it returns at
     * once for every mode.
     */
    private final void onLoadStarted(CacheKey2 cacheKey2) {
        switch (this.mode) {
            default:
                return;
        }
    }

    private final void onLoadFailed(CacheKey2 cacheKey2) {
        switch (this.mode) {
            default:
                return;
        }
    }

    private final void onLoadFinished(CacheKey2 cacheKey2) {
        switch (this.mode) {
            default:
                return;
        }
    }

    private final void releaseResources() {
        switch (this.mode) {
            default:
                return;
        }
    }

    private final void reset() {
        switch (this.mode) {
            default:
                return;
        }
    }

    private final void clearState() {
        switch (this.mode) {
            default:
                return;
        }
    }

    /**
     * onResume, onPause and onStart likewise return without work for every mode.
     */
    @Override
    public void onResume() {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public void onResult(ActionTarget actionTarget) {
        // Every mode takes the default branch, so the target's perform runs directly on the
        // caller's thread before onResult returns.
        switch (this.mode) {
            default:
                actionTarget.perform();
                return;
        }
    }

    @Override
    public String getFormattedValue(float f, Entry entry, int i, ViewPortHandler viewPortHandler) {
        // Entries that are not BarEntry get only the value truncated toward zero, for example 7.9
        // becomes "7" and -2.5 becomes "-2".
        if (entry instanceof BarEntry) {
            BarEntry barEntry = (BarEntry) entry;
            // A value of exactly zero always yields an empty label, before any stack index is
            // compared.
            if (f != 0.0f) {
                if (barEntry.getYVals().length < 6 || f != barEntry.getYVals()[3]) {
                    if (f != barEntry.getYVals()[5]) {
                        if (f <= 0.0f || barEntry.getYVals().length < 6 || f != barEntry.getYVals()[1]) {
                            if (f <= 0.0f || barEntry.getYVals().length < 6 || f != barEntry.getYVals()[2]) {
                                // The positive check keeps a negative value from matching a
                                // segment; any value that matched nothing falls back to its
                                // truncated integer.
                                return (f <= 0.0f || barEntry.getYVals().length < 6 || f != barEntry.getYVals()[4]) ? String.valueOf((int) f) : String.valueOf((int) (barEntry.getYVals()[0] + barEntry.getYVals()[1] + barEntry.getYVals()[4]));
                            }
                            return String.valueOf((int) (barEntry.getYVals()[0] + barEntry.getYVals()[1] + barEntry.getYVals()[2]));
                        }
                        return String.valueOf((int) barEntry.getYVals()[1]);
                    }
                }
                return "";
            }
            return "";
        }
        return String.valueOf((int) f);
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public void onCancel2() {
        // onCancel2 and onProgress only read mode and change nothing.
        int i = this.mode;
    }

    @Override
    public void onProgress(CacheKey2 cacheKey2) {
        int i = this.mode;
    }

    @Override
    public String toString() {
        // Modes 0 to 14, 16 to 23, 25 and 28 each return a fixed string decoded from a byte array
        // with the platform default charset; modes 2 and 4, and modes 5 and 6, hold identical
        // bytes and so return equal strings. Every other mode, including 15, 24, 26, 27, negatives
        // and anything above 28, falls back to Object.toString.
        switch (this.mode) {

            case 0:
                return new String(new byte[]{114, 85, 51, 52, 102, 118, 78, 78, 87, 98, 117, 115, 99, 118, 98, 77});
            case 1:
                return new String(new byte[]{109, 69, 115, 121, 84, 70, 83, 83, 72, 56, 66, 77, 109, 84, 86, 121});
            case 2:
                return new String(new byte[]{97, 98, 48, 66, 98, 49, 97, 65, 54, 54, 100, 101, 97, 49, 49, 99});
            case 3:
                return new String(new byte[]{65, 69, 83, 47, 67, 66, 67, 47, 78, 111, 80, 97, 100, 100, 105, 110, 103});
            case 4:
                return new String(new byte[]{97, 98, 48, 66, 98, 49, 97, 65, 54, 54, 100, 101, 97, 49, 49, 99});
            case 5:
                return new String(new byte[]{100, 70, 48, 48, 97, 70, 55, 67, 99, 56, 69, 69, 99, 49, 49, 98});
            case 6:
                return new String(new byte[]{100, 70, 48, 48, 97, 70, 55, 67, 99, 56, 69, 69, 99, 49, 49, 98});
            case 7:
                return new String(new byte[]{97, 49, 49, 66, 50, 52, 55, 65, 50, 49, 97, 55, 101, 50, 49, 99});
            case 8:
                return new String(new byte[]{99, 65, 99, 49, 52, 52, 52, 97, 101, 55, 49, 99, 57, 49, 53, 52});
            case 9:
                return new String(new byte[]{54, 97, 49, 49, 99, 50, 50, 51, 98, 56, 101, 101, 97, 49, 50, 99});
            case 10:
                return new String(new byte[]{49, 97, 57, 57, 98, 52, 53, 97, 101, 55, 52, 99, 99, 55, 49, 98});
            case 11:
                return new String(new byte[]{104, 101, 108, 112, 47, 116, 97, 115, 107, 101, 114, 95, 115, 101, 110, 100, 95, 105, 110, 116, 101, 110, 116, 46, 112, 104, 112, 35, 97, 108, 101, 120, 97, 84, 114, 105, 103, 103, 101, 114, 115});
            case 12:
                return new String(new byte[]{58, 32, 108, 105, 99, 101, 110, 115, 101, 32, 101, 120, 116, 32, 101, 114, 114, 111, 114, 32, 109, 121, 32, 98, 97, 110, 100, 32, 105, 115, 32});
            case 13:
                return new String(new byte[]{104, 101, 108, 112, 47, 97, 109, 97, 122, 102, 105, 116, 118, 101, 114, 103, 101, 108, 105, 116, 101, 95, 114, 117, 115, 115, 105, 97, 110, 95, 102, 111, 110, 116, 95, 102, 105, 114, 109, 119, 97, 114, 101, 46, 112, 104, 112, 63, 108, 97, 110, 103});
            case 14:
                return new String(new byte[]{104, 101, 108, 112, 47, 109, 105, 98, 97, 110, 100, 50, 95, 114, 117, 115, 115, 105, 97, 110, 95, 102, 111, 110, 116, 95, 102, 105, 114, 109, 119, 97, 114, 101, 46, 112, 104, 112, 63, 108, 97, 110, 103});
            case 16:
                return new String(new byte[]{119, 105, 122, 97, 114, 100, 47, 98, 117, 116, 116, 111, 110, 95, 113, 117, 105, 99, 107, 114, 101, 112, 108, 121, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 17:
                return new String(new byte[]{104, 101, 108, 112, 47, 98, 117, 116, 116, 111, 110, 95, 118, 111, 105, 99, 101, 95, 109, 101, 115, 115, 97, 103, 101, 115, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 18:
                return new String(new byte[]{104, 101, 108, 112, 47, 97, 109, 97, 122, 102, 105, 116, 99, 111, 114, 95, 98, 117, 116, 116, 111, 110, 95, 104, 101, 97, 114, 116, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 19:
                return new String(new byte[]{104, 101, 108, 112, 47, 109, 105, 98, 97, 110, 100, 50, 95, 98, 117, 116, 116, 111, 110, 95, 104, 101, 97, 114, 116, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 20:
                return new String(new byte[]{104, 101, 108, 112, 47, 97, 109, 97, 122, 102, 105, 116, 95, 98, 105, 112, 95, 98, 117, 116, 116, 111, 110, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 21:
                return new String(new byte[]{104, 101, 108, 112, 47, 97, 109, 97, 122, 102, 105, 116, 95, 118, 101, 114, 103, 101, 108, 105, 116, 101, 95, 98, 117, 116, 116, 111, 110, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 22:
                return new String(new byte[]{104, 101, 108, 112, 47, 109, 105, 98, 97, 110, 100, 95, 98, 117, 116, 116, 111, 110, 95, 109, 117, 115, 105, 99, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 23:
                return new String(new byte[]{104, 101, 108, 112, 47, 97, 109, 97, 122, 102, 105, 116, 95, 98, 117, 116, 116, 111, 110, 95, 109, 117, 115, 105, 99, 95, 116, 117, 116, 111, 114, 105, 97, 108, 46, 112, 104, 112});
            case 25:
                return new String(new byte[]{110, 111, 116, 105, 102, 121, 95, 98, 117, 116, 116, 111, 110, 95, 109, 117, 115, 105, 99, 46, 112, 104, 112});
            case 28:
                return new String(new byte[]{100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 48, 49, 51, 56, 47, 97, 117, 116, 104, 45, 107, 101, 121, 45, 105, 110, 102, 111, 114, 109, 97, 116, 105, 111, 110});
            default:
                return super.toString();
        }
    }

    /**
     * The EventListener of the device page's watchface preview (mode 29). The preview lists only
     * items (adapter modes 11 and 12 have no header row), so the header hints that call these are
     * never shown there and nothing is done.
     */
    @Override
    public final void switchToTopWeek() {
    }

    /**
     * Does nothing, as does openUploadActivity.
     */
    @Override
    public final void switchToLatest() {
    }

    @Override
    public final void openUploadActivity() {
    }
}
