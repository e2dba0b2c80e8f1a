/*
 * Provides three labelled, coloured result bands for a weight value: 0–55 insufficient in orange,
 * 55–65 normal in green, and 65–100 good in blue.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

public class WeightRangeProvider extends WeightEntryPicker {
    public WeightRangeProvider(Weight weight) {
        super(weight);
    }

    @Override
    public final ArrayList<PositionedText> loadEntries(Context context) {
        // Adjacent bands share their boundary values 55 and 65, and the list is ordered from
        // lowest to highest.
        ArrayList<PositionedText> valuesList = new ArrayList<>();
        valuesList.add(new PositionedText(0.0f, 55.0f, context.getString(R.string.weight_result_insufficient), ContextCompat.getColor(context, R.color.weight_result_orange)));
        valuesList.add(new PositionedText(55.0f, 65.0f, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
        valuesList.add(new PositionedText(65.0f, 100.0f, context.getString(R.string.weight_result_good), ContextCompat.getColor(context, R.color.weight_result_blue)));
        return valuesList;
    }
}
