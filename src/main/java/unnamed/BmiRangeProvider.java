/*
 * Supplies the four labelled, coloured BMI bands for a weight entry; the constructor only hands
 * the weight on to WeightEntryPicker.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

/**
 * BMI bands: below 18.5 insufficient (orange), 18.5-25 normal (green), 25-30 bad (orange) and 30-40 very bad (red). Each band's end value is the next band's start.
 */
public class BmiRangeProvider extends WeightEntryPicker {
    public BmiRangeProvider(Weight weight) {
        super(weight);
    }

    @Override
    public final ArrayList<PositionedText> loadEntries(Context context) {
        // Builds a new list on each call, so labels and colours are read afresh from the given
        // context's resources every time.
        ArrayList<PositionedText> arrayList = new ArrayList<>();
        // Each band runs from a start to an end value, for example 18.5 to 25 for normal, with
        // labels and colours resolved here.
        arrayList.add(new PositionedText(0.0f, 18.5f, context.getString(R.string.weight_result_insufficient), ContextCompat.getColor(context, R.color.weight_result_orange)));
        arrayList.add(new PositionedText(18.5f, 25.0f, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
        arrayList.add(new PositionedText(25.0f, 30.0f, context.getString(R.string.weight_result_bad), ContextCompat.getColor(context, R.color.weight_result_orange)));
        arrayList.add(new PositionedText(30.0f, 40.0f, context.getString(R.string.weight_result_verybad), ContextCompat.getColor(context, R.color.weight_result_red)));
        return arrayList;
    }
}
