/*
 * Supplies the result bands for a Weight: 0 to 2 insufficient (orange), 2 to 5 normal (green) and
 * 5 to 10 good (blue). Each band starts where the previous one ends. Every call to loadEntries
 * builds a new list and resolves the strings and colours from the given Context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

public class WeightResultRanges extends WeightEntryPicker {
    public WeightResultRanges(Weight weight) {
        super(weight);
    }

    @Override
    public final ArrayList<PositionedText> loadEntries(Context context) {
        ArrayList<PositionedText> arrayList = new ArrayList<>();
        arrayList.add(new PositionedText(0.0f, 2.0f, context.getString(R.string.weight_result_insufficient), ContextCompat.getColor(context, R.color.weight_result_orange)));
        arrayList.add(new PositionedText(2.0f, 5.0f, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
        arrayList.add(new PositionedText(5.0f, 10.0f, context.getString(R.string.weight_result_good), ContextCompat.getColor(context, R.color.weight_result_blue)));
        return arrayList;
    }
}
