/*
 * Finds the loaded entry that covers a position. Subclasses load the entries, and findEntryAt
 * returns the first one whose x is at or below f and whose y is above f.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.weight.WeightDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class WeightEntryPicker {
    /**
     * The weight argument is not kept.
     */
    public WeightEntryPicker(Weight weight) {
    }

    public abstract ArrayList loadEntries(Context context);

    public final PositionedText findEntryAt(WeightDetailsActivity context, float f) {
        ArrayList entries = loadEntries(context);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            PositionedText pos = (PositionedText) it.next();
            // The lower bound is inclusive and the upper exclusive. With entries [0,5) and [5,10),
            // f = 5 picks the second.
            if ((pos.x <= f) && (pos.y > f)) return pos;
        }
        // With no match, the first entry is returned. An empty list throws
        // IndexOutOfBoundsException.
        return (PositionedText) entries.get(0);
    }
}
