/*
 * Weight entry picker whose loadEntries builds five consecutive bands, each with a label and a
 * color, running from very good to very bad and from blue to red. Which set of bounds is used
 * depends only on UserPreferences.isGender(). Each band starts where the previous one ends, so the
 * bands cover 0 to 42 in one set and 0 to 35 in the other without gaps.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;

public class WeightResultRanges2 extends WeightEntryPicker {

    public WeightResultRanges2(final Weight weight) {
        super(weight);
    }

    @Override
    public final ArrayList loadEntries(Context context) {
        ArrayList weightResultRanges = new ArrayList();
        // When isGender is true the bounds are 0, 14, 23, 27, 33 and 42; e.g. 25 lies in the
        // third, normal band, 23 to 27.
        if (UserPreferences.getInstance(context).isGender()) {
            weightResultRanges.add(new PositionedText(0.0F, 14.0F, context.getString(R.string.weight_result_verygood), ContextCompat.getColor(context, R.color.weight_result_blue)));
            weightResultRanges.add(new PositionedText(14.0F, 23.0F, context.getString(R.string.weight_result_good), ContextCompat.getColor(context, R.color.weight_result_bluelight)));
            weightResultRanges.add(new PositionedText(23.0F, 27.0F, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
            weightResultRanges.add(new PositionedText(27.0F, 33.0F, context.getString(R.string.weight_result_bad), ContextCompat.getColor(context, R.color.weight_result_orange)));
            weightResultRanges.add(new PositionedText(33.0F, 42.0F, context.getString(R.string.weight_result_verybad), ContextCompat.getColor(context, R.color.weight_result_red)));

        } else {
            // Otherwise the bounds are 0, 15, 20, 24, 27 and 35; the same 25 now lies in the
            // fourth, bad band, 24 to 27.
            weightResultRanges.add(new PositionedText(0.0F, 15.0F, context.getString(R.string.weight_result_verygood), ContextCompat.getColor(context, R.color.weight_result_blue)));
            weightResultRanges.add(new PositionedText(15.0F, 20.0F, context.getString(R.string.weight_result_good), ContextCompat.getColor(context, R.color.weight_result_bluelight)));
            weightResultRanges.add(new PositionedText(20.0F, 24.0F, context.getString(R.string.weight_result_normal), ContextCompat.getColor(context, R.color.weight_result_green)));
            weightResultRanges.add(new PositionedText(24.0F, 27.0F, context.getString(R.string.weight_result_bad), ContextCompat.getColor(context, R.color.weight_result_orange)));
            weightResultRanges.add(new PositionedText(27.0F, 35.0F, context.getString(R.string.weight_result_verybad), ContextCompat.getColor(context, R.color.weight_result_red)));
        }
        // A new list on every call, ordered by ascending lower bound.
        return weightResultRanges;
    }
}
