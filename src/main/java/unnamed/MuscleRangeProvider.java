package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

/**
 * Muscle mass bands in percent of the weight: below 30 insufficient (orange), 30-40 normal (green) and 40-60 good (blue). Each band's end value is the next band's start.
 */
public class MuscleRangeProvider extends WeightEntryPicker {
    public MuscleRangeProvider(Weight weight) {
        super(weight);
    }

    @Override
    public final ArrayList<PositionedText> loadEntries(Context context) {
        ArrayList<PositionedText> arrayList = new ArrayList<>();
        arrayList.add(new PositionedText(0.0f, 30.0f, context.getString(R.string.weight_result_insufficient), ContextCompat.getColor(context, R.color.weight_result_orange)));
        arrayList.add(new PositionedText(30.0f, 40.0f, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
        arrayList.add(new PositionedText(40.0f, 60.0f, context.getString(R.string.weight_result_good), ContextCompat.getColor(context, R.color.weight_result_blue)));
        return arrayList;
    }
}
