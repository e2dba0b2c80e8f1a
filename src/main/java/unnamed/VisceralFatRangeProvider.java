/*
 * Supplies the visceral fat scale that a weight result shows: the weight goes to the base picker,
 * and loadEntries builds the banded entries from the context's strings and colours.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

/**
 * Visceral fat rating bands: 0-10 normal (green), 10-15 bad (orange) and 15-30 very bad (red). Each band's end value is the next band's start.
 */
public class VisceralFatRangeProvider extends WeightEntryPicker {
    public VisceralFatRangeProvider(Weight weight) {
        super(weight);
    }

    @Override
    public final ArrayList<PositionedText> loadEntries(Context context) {
        // A fresh list is built on each call, so one caller's changes never reach the next.
        ArrayList<PositionedText> arrayList = new ArrayList<>();
        // Entries go in lowest band first; the first two numbers are the band's start and end, and
        // each colour is resolved now to a plain colour int.
        arrayList.add(new PositionedText(0.0f, 10.0f, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
        arrayList.add(new PositionedText(10.0f, 15.0f, context.getString(R.string.weight_result_bad), ContextCompat.getColor(context, R.color.weight_result_orange)));
        arrayList.add(new PositionedText(15.0f, 30.0f, context.getString(R.string.weight_result_verybad), ContextCompat.getColor(context, R.color.weight_result_red)));
        return arrayList;
    }
}
