/*
 * Builds the dialog for adding or editing a weight entry. It inflates the form and fills it from
 * an existing Weight when one is given. The OK and Cancel buttons go to BodyMetricsClickListener
 * with codes 0 and 1. dateTime starts as the current time, or the entry's time when one is given,
 * and is shown in the date text; a click on that text goes to ClickActionListener with this
 * builder and the form. listener and onComplete are only stored here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.Date;

public class WeightEditDialogBuilder extends MaterialAlertDialogBuilder {

    public final Runnable onComplete;
    public final BoundsCallback listener;
    public long dateTime;

    public WeightEditDialogBuilder(Context context, Weight weight, BoundsCallback listener, Runnable onComplete) {
        super(context);
        UiFormatter.applyOrientationAndLocale(context);
        // Defaults to the current time in milliseconds; an existing entry overwrites it below.
        this.dateTime = new Date().getTime();
        this.listener = listener;
        this.onComplete = onComplete;
        if (weight != null) {
            this.dateTime = weight.getDateTime();
        }
        View widget = LayoutInflater.from(getContext()).inflate(R.layout.dialog_weight_new, null);
        widget.findViewById(R.id.textViewDateTime).setOnClickListener(new ClickActionListener(this, widget));
        ((TextView) widget.findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(getContext(), this.dateTime));
        UserPreferences preferences = UserPreferences.getInstance(getContext());
        // Without preferences, the unit label keeps the text from the layout.
        if (preferences != null) {
            ((TextView) widget.findViewById(R.id.textViewWeightUnit)).setText(String.valueOf(preferences.getWeightUnitLabel(getContext())));
        }
        EditText editWeight = (EditText) widget.findViewById(R.id.editTextValue);
        EditText editWater = (EditText) widget.findViewById(R.id.editTextBodyWaterValue);
        EditText editFat = (EditText) widget.findViewById(R.id.editTextBodyFatValue);
        EditText editBone = (EditText) widget.findViewById(R.id.editTextBodyBoneValue);
        EditText editMuscle = (EditText) widget.findViewById(R.id.editTextBodyMuscleValue);
        // New entries leave all five fields empty. Existing ones show weight, water, fat, bone
        // (from getBodyMass) and muscle values.
        if (weight != null) {
            editWeight.setText(String.valueOf(weight.getValue()));
            editWater.setText(String.valueOf(weight.getWeightInfo().getBodyWater()));
            editFat.setText(String.valueOf(weight.getWeightInfo().getBodyFat()));
            editBone.setText(String.valueOf(weight.getWeightInfo().getBodyMass()));
            editMuscle.setText(String.valueOf(weight.getWeightInfo().getBodyMuscle()));
        }
        setTitle(getContext().getString(R.string.weight_add_new));
        setView((View) widget);
        setPositiveButton(getContext().getString(android.R.string.ok), new BodyMetricsClickListener(this, widget, 0));
        setNegativeButton(getContext().getString(android.R.string.cancel), new BodyMetricsClickListener(this, widget, 1));
        // Code 5 picks the task MultiTaskRunnable4 runs. Posting it to the view defers it until
        // the current UI work is done and the view is attached.
        widget.post(new MultiTaskRunnable4(5, this, widget));
    }

}
