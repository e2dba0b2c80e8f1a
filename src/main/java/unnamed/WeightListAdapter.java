/*
 * Renders weight entries as list rows. Each row shows a progress ring measured against the weight
 * goal, the date and time, and the gain, coloured by its sign and the goal direction. It also
 * shows body composition values, plus muscle and bone mass when present. The goal and goal
 * direction are read once in the constructor, so later preference changes need a new adapter.
 * getCount caps the rows at visibleCount, which starts at 1. The body containers share one
 * WeightItemClickListener in mode 0, while the row itself gets mode 1 and a long-click wrapper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.ui.helper.CircleProgressView;

import java.util.List;

public class WeightListAdapter extends ArrayAdapter {
    /**
     * The same list that is passed to the ArrayAdapter superclass; getItem and getView read it
     * directly.
     */
    public final List weights;
    public final int itemLayoutId;
    /**
     * Upper bound for getCount. Starting at 1 shows only the first entry until this value is
     * raised.
     */
    public int visibleCount;
    /**
     * A goal of zero or below skips the ring calculation and leaves the progress at 0.
     */
    public final double goalValue;
    /**
     * Swaps the ring and gain colours between the lose and gain directions.
     */
    public final boolean invertedGain;

    public WeightListAdapter(Context context, int layoutResource, List<Weight> objects) {
        super(context, layoutResource, objects);
        this.weights = objects;
        this.itemLayoutId = layoutResource;
        visibleCount = 1;
        goalValue = UserPreferences.getInstance(getContext()).getWeightGoal();
        invertedGain = UserPreferences.getInstance(getContext()).getWeightGoalGain();
    }

    /**
     * The CycleChartData with mode 25 carries the entry, context and callbacks into the dialog.
     */
    public static void showEditDialog(Context context, Weight weight, Runnable callbacks) {
        WeightEditDialogBuilder dialog = new WeightEditDialogBuilder(context, weight, new CycleChartData(weight, context, callbacks, 25), null);
        dialog.show();
    }

    @Override
    public final int getCount() {
        // Example: visibleCount 1 with 30 weights reports 1 row, and an empty list reports 0.
        return Math.min(visibleCount, weights.size());
    }

    @Override
    public final Object getItem(int position) {
        return weights.get(position);
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        // Inflates a row only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(itemLayoutId, parent, false);
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // Any exception while binding makes getView return null instead of a row.
        try {
            final Weight weight = (Weight) weights.get(position);

            CircleProgressView circleProgress = (CircleProgressView) convertView.findViewById(R.id.weightProgress);

            int value = 0;

            if (goalValue > 0) {
                if (weight.getValue() < goalValue) {
                    if (invertedGain)
                        circleProgress.setRingColor(ContextCompat.getColor(getContext(), R.color.weightMore), false);
                    else
                        circleProgress.setRingColor(ContextCompat.getColor(getContext(), R.color.weightLess), false);
                    // Below the goal the ring shows the percent of the goal: 70 kg against 80 kg
                    // gives (int) 87.5 = 87.
                    value = (int) (weight.getValue() / goalValue * 100);
                } else {
                    if (invertedGain)
                        circleProgress.setRingColor(ContextCompat.getColor(getContext(), R.color.weightLess), false);
                    else
                        circleProgress.setRingColor(ContextCompat.getColor(getContext(), R.color.weightMore), false);
                    // At or above the goal the ring shows the excess percent plus 20: 88 kg
                    // against 80 kg gives 10 + 20 = 30.
                    value = (int) ((weight.getValue() - goalValue) / goalValue * 100) + 20;
                }
            }

            circleProgress.setProgress(value);

            ((TextView) convertView.findViewById(R.id.value)).setText(String.valueOf(weight.getValueFormatted()));
            TextView textViewDateTime = (TextView) convertView.findViewById(R.id.textViewDateTime);
            // The date is bold and the time follows at 70% size.
            SpannableBuilder dateTime = new SpannableBuilder(weight.getDateShort(getContext(), true), new StyleSpan(Typeface.BOLD));
            dateTime.appendPlain(" ");
            dateTime.appendSpan(weight.getTimeShort(getContext()), new RelativeSizeSpan(0.7f));
            textViewDateTime.setText(dateTime);

            TextView textViewGain = ((TextView) convertView.findViewById(R.id.textViewGain));
            // Zero gain is black. Without invertedGain a negative gain is green and a positive one
            // red; with it the colours swap.
            if (weight.getGain() == 0) {
                textViewGain.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else if (invertedGain) {
                if (weight.getGain() > 0)
                    textViewGain.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                else
                    textViewGain.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else {
                if (weight.getGain() < 0)
                    textViewGain.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
                else
                    textViewGain.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }
            String formattedGain = UiFormatter.formatDelta(weight.getGain(), "");
            // A bare "-" from formatDelta is shown without a unit label.
            if (formattedGain.equals("-")) {
                textViewGain.setText(formattedGain);
            } else {
                SpannableBuilder gainText = new SpannableBuilder(formattedGain);
                gainText.appendSpan(UserPreferences.getInstance(getContext()).getWeightUnitLabel(getContext()), new RelativeSizeSpan(0.7f));
                textViewGain.setText(gainText);
            }

            // One mode-0 listener serves the body-values, water and fat containers.
            WeightItemClickListener listener = new WeightItemClickListener(this, weight, 0);
            convertView.findViewById(R.id.containerBodyValues).setOnClickListener(listener);
            ((TextView) convertView.findViewById(R.id.textViewBMI)).setText(UiFormatter.formatDecimal(weight.calcBMI(userPreferences), 1));
            ((TextView) convertView.findViewById(R.id.textViewBodyMass)).setText(UiFormatter.formatDecimal(weight.calcBodyMass(userPreferences), 1) + "%");
            ((TextView) convertView.findViewById(R.id.textViewBodyWater)).setText(UiFormatter.formatDecimal(weight.getBodyWater(userPreferences), 1) + "%");
            ((TextView) convertView.findViewById(R.id.textViewBodyFat)).setText(UiFormatter.formatDecimal(weight.getBodyFat(userPreferences), 1) + "%");

            convertView.findViewById(R.id.containerBodyWater).setOnClickListener(listener);
            // Water uses long-click mode 0 and fat uses mode 1.
            convertView.findViewById(R.id.containerBodyWater).setOnLongClickListener(new WeightLongClickListener(this, weight, 0));

            convertView.findViewById(R.id.containerBodyFat).setOnClickListener(listener);
            convertView.findViewById(R.id.containerBodyFat).setOnLongClickListener(new WeightLongClickListener(this, weight, 1));

            // Muscle and bone rows are shown only when the entry has those values, and hidden
            // again so recycled views do not keep stale rows.
            if (weight.hasBodyMuscle()) {
                convertView.findViewById(R.id.containerBodyMuscle).setVisibility(View.VISIBLE);
                TextView textViewBodyMuscle = ((TextView) convertView.findViewById(R.id.textViewBodyMuscle));
                double bodyMuscle = weight.getBodyMuscle();
                // Unit 1 shows pounds instead of kilograms
                if (userPreferences.getWeightUnit() == 1)
                    bodyMuscle *= 2.20462;
                textViewBodyMuscle
                        .setText(UiFormatter.formatDecimal(bodyMuscle, 1) + userPreferences.getWeightUnitLabel(getContext()));
            } else {
                convertView.findViewById(R.id.containerBodyMuscle).setVisibility(View.GONE);
            }

            if (weight.hasBodyBone()) {
                convertView.findViewById(R.id.containerBodyBone).setVisibility(View.VISIBLE);
                TextView textViewBodyBone = ((TextView) convertView.findViewById(R.id.textViewBodyBone));
                double bodyBone = weight.getBodyBone();
                // The same pound conversion as for muscle applies when unit 1 is set.
                if (userPreferences.getWeightUnit() == 1)
                    bodyBone *= 2.20462;
                textViewBodyBone
                        .setText(UiFormatter.formatDecimal(bodyBone, 1) + userPreferences.getWeightUnitLabel(getContext()));
            } else {
                convertView.findViewById(R.id.containerBodyBone).setVisibility(View.GONE);
            }

            // The row itself gets its own mode-1 listener, wrapped in mode 4 for long clicks.
            listener = new WeightItemClickListener(this, weight, 1);
            convertView.setOnClickListener(listener);
            convertView.setOnLongClickListener(new WeightItemLongClickListener(listener, 4));

        } catch (Exception e) {
            return null;
        }
        return convertView;
    }
}
