/*
 * One class acts as a chart value formatter, a holder of string constants, a main-thread executor
 * and a listener, with a mode fixed at construction. The mode chooses how getFormattedValue labels
 * bar values and which string toString returns. getFormattedValue hides some segment values of
 * stacked bars, turns others into running totals, and shows BarEntryMC labels. execute runs work
 * on the Android main thread. The listener callbacks do nothing beyond the onError helper call.
 */
package unnamed;

import com.mc.miband1.ui.helper.chart.BarEntryMC;
import android.os.Handler;
import android.os.Looper;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class MultiKindFormatter implements IValueFormatter, EventListener, TaskExecutor, ErrorListener {
    /**
     * Set once in the constructor; one value picks the branch in both getFormattedValue and
     * toString, so a formatter mode and a toString mode always go together.
     */
    public final int mode;

    public MultiKindFormatter(int i) {
        this.mode = i;
    }

    @Override // com.github.mikephil.charting.formatter.IValueFormatter
    public final String getFormattedValue(float f, Entry entry, int i, ViewPortHandler viewPortHandler) {
        // Modes without a case of their own, including 2, 4 and 6, use the same rule as mode 1.
        switch (this.mode) {
            case 0:
                if (entry instanceof BarEntry) {
                    BarEntry barEntry = (BarEntry) entry;
                    // A zero value is always hidden. For a bar with six or more stacked values, a
                    // value equal to index 3 or 5 is hidden too. Matching is by value, not
                    // position, so if index 1 and index 3 are both 5, the value 5 is hidden.
                    if (f == 0.0f || (barEntry.getYVals().length >= 6 && (f == barEntry.getYVals()[3] || f == barEntry.getYVals()[5]))) {
                        return "";
                    }
                    // A positive value equal to index 1 prints that value as a whole number.
                    // Checks run in order, so the first index that matches decides the label.
                    if (f > 0.0f && barEntry.getYVals().length >= 6 && f == barEntry.getYVals()[1]) {
                        return String.valueOf((int) barEntry.getYVals()[1]);
                    }
                    if (f > 0.0f && barEntry.getYVals().length >= 6 && f == barEntry.getYVals()[2]) {
                        // Shows the running total of indices 0, 1 and 2. For example, yVals {10,
                        // 5, 7, 0, 3, 0} with f = 7 prints 22.
                        return String.valueOf((int) (barEntry.getYVals()[0] + barEntry.getYVals()[1] + barEntry.getYVals()[2]));
                    }
                    if (f > 0.0f && barEntry.getYVals().length >= 6 && f == barEntry.getYVals()[4]) {
                        // Adds index 4 to indices 0 and 1, skipping 2 and 3. With yVals {10, 5, 7,
                        // 0, 3, 0} and f = 3 this prints 18.
                        return String.valueOf((int) (barEntry.getYVals()[0] + barEntry.getYVals()[1] + barEntry.getYVals()[4]));
                    }
                }
                // Fallback for non-bar entries, short stacks and negative values. The int cast
                // truncates toward zero, so 2.9 prints 2 and -2.9 prints -2.
                return String.valueOf((int) f);
            case 1:
                // For a bar with at least four stacked values, a value equal to index 1 or 3 is
                // hidden and any other value prints truncated. For yVals {4, 0, 6, 0}, f = 0 gives
                // an empty string and f = 6 gives "6".
                return ((entry instanceof BarEntry) && ((BarEntry) entry).getYVals().length >= 4 && (f == ((BarEntry) entry).getYVals()[1] || f == ((BarEntry) entry).getYVals()[3])) ? "" : String.valueOf((int) f);
            case 3:
                // Modes 3, 5 and 7 show the entry's label. Entries that are not BarEntryMC get
                // an empty string.
                return entry instanceof BarEntryMC ? ((BarEntryMC) entry).getValue() : "";
            case 5:
                return entry instanceof BarEntryMC ? ((BarEntryMC) entry).getValue() : "";
            case 7:
                return entry instanceof BarEntryMC ? ((BarEntryMC) entry).getValue() : "";
            default:
                // Same rule as mode 1, used by every mode not listed above.
                return ((entry instanceof BarEntry) && ((BarEntry) entry).getYVals().length >= 4 && (f == ((BarEntry) entry).getYVals()[1] || f == ((BarEntry) entry).getYVals()[3])) ? "" : String.valueOf((int) f);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Each listed mode builds its text from a fixed byte array using the platform default
        // charset. Modes 4 and 6 use identical arrays, and so do modes 8 and 9.
        switch (this.mode) {
            case 2:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 119, 119, 119, 46, 104, 101, 97, 114, 116, 46, 111, 114, 103, 47, 101, 110, 47, 104, 101, 97, 108, 116, 104, 121, 45, 108, 105, 118, 105, 110, 103, 47, 102, 105, 116, 110, 101, 115, 115, 47, 102, 105, 116, 110, 101, 115, 115, 45, 98, 97, 115, 105, 99, 115, 47, 97, 104, 97, 45, 114, 101, 99, 115, 45, 102, 111, 114, 45, 112, 104, 121, 115, 105, 99, 97, 108, 45, 97, 99, 116, 105, 118, 105, 116, 121, 45, 105, 110, 45, 97, 100, 117, 108, 116, 115});
            case 4:
                return new String(new byte[]{110, 111, 116, 105, 102, 121, 95, 119, 111, 114, 107, 111, 117, 116, 95, 115, 121, 110, 99, 95, 100, 101, 112, 114, 101, 99, 97, 116, 101, 100, 46, 112, 104, 112});
            case 6:
                return new String(new byte[]{110, 111, 116, 105, 102, 121, 95, 119, 111, 114, 107, 111, 117, 116, 95, 115, 121, 110, 99, 95, 100, 101, 112, 114, 101, 99, 97, 116, 101, 100, 46, 112, 104, 112});
            case 8:
                return new String(new byte[]{100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 48, 49, 51, 56, 47, 97, 117, 116, 104, 45, 107, 101, 121, 45, 105, 110, 102, 111, 114, 109, 97, 116, 105, 111, 110});
            case 9:
                return new String(new byte[]{100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 48, 49, 51, 56, 47, 97, 117, 116, 104, 45, 107, 101, 121, 45, 105, 110, 102, 111, 114, 109, 97, 116, 105, 111, 110});
            case 11:
                return new String(new byte[]{104, 101, 108, 112, 47, 109, 105, 98, 97, 110, 100, 50, 95, 115, 108, 101, 101, 112, 95, 114, 101, 115, 121, 110, 99, 46, 112, 104, 112});
            case 12:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 102, 111, 114, 117, 109, 46, 109, 105, 98, 97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 50, 50, 50, 47, 115, 108, 101, 101, 112});
            case 15:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 102, 111, 114, 117, 109, 46, 109, 105, 98, 97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 100, 105, 115, 99, 117, 115, 115, 105, 111, 110, 47, 53, 50, 52, 47, 115, 99, 97, 108, 101, 45, 115, 117, 112, 112, 111, 114, 116, 101, 100, 45, 111, 110, 45, 110, 111, 116, 105, 102, 121, 45, 97, 112, 112});
            case 17:
                return new String(new byte[]{104, 101, 108, 112, 47, 109, 105, 102, 105, 116, 95, 110, 111, 116, 105, 102, 105, 99, 97, 116, 105, 111, 110, 95, 115, 116, 97, 116, 117, 115, 46, 112, 104, 112});
            case 18:
                return new String(new byte[]{104, 101, 108, 112, 95, 102, 119, 95, 101, 110, 99, 114, 121, 112, 116, 95, 108, 105, 109, 105, 116, 97, 116, 105, 111, 110, 46, 112, 104, 112});
            case 19:
                return new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 105, 110, 116, 101, 110, 116, 46, 97, 99, 116, 105, 111, 110, 46, 72, 77, 67, 111, 114, 101, 83, 101, 114, 118, 105, 99, 101, 46, 83, 89, 78, 67, 95, 68, 65, 84, 65});
            case 20:
                return new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 105, 110, 116, 101, 110, 116, 46, 97, 99, 116, 105, 111, 110, 46, 72, 77, 67, 111, 114, 101, 83, 101, 114, 118, 105, 99, 101});
            case 21:
                return new String(new byte[]{99, 111, 109, 46, 97, 108, 105, 112, 97, 121, 46, 115, 100, 107, 46, 97, 112, 112, 46, 65, 108, 105, 112, 97, 121, 82, 101, 115, 117, 108, 116, 65, 99, 116, 105, 118, 105, 116, 121});
            case 22:
                return new String(new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 105, 110, 116, 101, 110, 116, 46, 97, 99, 116, 105, 111, 110, 46, 72, 77, 67, 111, 114, 101, 83, 101, 114, 118, 105, 99, 101, 46, 83, 84, 65, 82, 84, 95, 70, 79, 82, 69, 71, 82, 79, 85, 78, 68});
            case 23:
                return new String(new byte[]{99, 111, 109, 46, 120, 105, 97, 111, 109, 105, 46, 104, 109, 46, 104, 101, 97, 108, 116, 104, 46, 100, 101, 118, 105, 99, 101, 46, 115, 101, 114, 118, 105, 99, 101, 46, 72, 77, 67, 111, 114, 101, 83, 101, 114, 118, 105, 99, 101});
            case 24:
                return new String(new byte[]{88, 105, 97, 111, 109, 105, 32, 77, 105, 32, 83, 99, 97, 108, 101, 32, 50, 32, 40, 110, 111, 32, 98, 111, 100, 121, 32, 100, 97, 116, 97, 41});
            case 25:
                return new String(new byte[]{88, 105, 97, 111, 109, 105, 32, 77, 105, 32, 83, 99, 97, 108, 101, 32, 50, 32, 40, 98, 111, 100, 121, 32, 100, 97, 116, 97, 41});
            case 26:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 102, 111, 114, 117, 109, 46, 120, 100, 97, 45, 100, 101, 118, 101, 108, 111, 112, 101, 114, 115, 46, 99, 111, 109, 47, 116, 47, 119, 97, 122, 101, 45, 109, 111, 100, 100, 101, 100, 45, 97, 112, 107, 45, 110, 111, 116, 105, 102, 121, 45, 102, 111, 114, 45, 97, 109, 97, 122, 102, 105, 116, 45, 110, 111, 116, 105, 102, 121, 45, 102, 111, 114, 45, 109, 105, 45, 98, 97, 110, 100, 46, 52, 52, 49, 55, 55, 52, 55, 47});
            case 27:
                return new String(new byte[]{77, 111, 122, 105, 108, 108, 97, 47, 53, 46, 48, 32, 40, 76, 105, 110, 117, 120, 59, 32, 65, 110, 100, 114, 111, 105, 100, 32, 55, 46, 48, 59, 32, 83, 77, 45, 71, 56, 57, 50, 65, 32, 66, 117, 105, 108, 100, 47, 78, 82, 68, 57, 48, 77, 59, 32, 119, 118, 41, 32, 65, 112, 112, 108, 101, 87, 101, 98, 75, 105, 116, 47, 53, 51, 55, 46, 51, 54, 32, 40, 75, 72, 84, 77, 76, 44, 32, 108, 105, 107, 101, 32, 71, 101, 99, 107, 111, 41, 32, 86, 101, 114, 115, 105, 111, 110, 47, 52, 46, 48, 32, 67, 104, 114, 111, 109, 101, 47, 54, 48, 46, 48, 46, 51, 49, 49, 50, 46, 49, 48, 55, 32, 77, 111, 98, 105, 108, 101, 32, 83, 97, 102, 97, 114, 105, 47, 53, 51, 55, 46, 51, 54});
            case 28:
                return new String(new byte[]{110, 111, 116, 105, 102, 105, 99, 97, 116, 105, 111, 110, 58, 47, 47, 108, 111, 103, 111});
            case 29:
                return new String(new byte[]{110, 111, 116, 105, 102, 105, 99, 97, 116, 105, 111, 110, 58, 47, 47, 99, 111, 110, 116, 101, 110, 116, 95, 105, 109, 97, 103, 101});
            // Modes with no byte array, including 0, 1, 3, 5 and 7, fall back to Object.toString.
            default:
                return super.toString();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // On the main thread the runnable runs at once, before execute returns. From any other
        // thread it is posted to a new Handler on the main looper, so it runs later and in posting
        // order.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * The EventListener callbacks here do nothing.
     */
    @Override
    public void switchToTopWeek() {
    }

    @Override
    public void switchToLatest() {
    }

    @Override
    public void openUploadActivity() {
    }

    @Override
    public void flush() {
    }

    @Override // unnamed.ErrorListener
    public void onError(int i) {
        // Passes the code to TextHelpers.permissionStateName and does nothing more with it.
        TextHelpers.permissionStateName(i);
    }
}
