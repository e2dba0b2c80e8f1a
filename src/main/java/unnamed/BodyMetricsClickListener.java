/*
 * Handles a click on the weight-edit dialog in one of two modes fixed at construction. Kind 0
 * reads five numeric fields from the dialog view and parses each one. It passes them, with the
 * builder's date and time, to the builder's listener, then hides the keyboard and runs the
 * builder's onComplete. Any other kind only hides the keyboard and runs onComplete. The builder
 * supplies the listener, the date and time, the context and the completion callback, and either of
 * the two callbacks may be null.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;

public final class BodyMetricsClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 means the confirming path that parses and reports the values; every other value takes the
     * path that only closes.
     */
    public final int kind;

    /**
     * The inflated dialog layout; every EditText below is looked up in it on each click, so it
     * must be the view holding those ids.
     */
    public final View view;
    public final WeightEditDialogBuilder builder;

    public BodyMetricsClickListener(WeightEditDialogBuilder weightEditDialogBuilder, View view, int kind) {
        this.kind = kind;
        this.view = view;
        this.builder = weightEditDialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                EditText dataText = (EditText) this.view.findViewById(R.id.editTextValue);
                EditText bodyWaterText = (EditText) this.view.findViewById(R.id.editTextBodyWaterValue);
                EditText bodyFatText = (EditText) this.view.findViewById(R.id.editTextBodyFatValue);
                EditText bodyBoneText = (EditText) this.view.findViewById(R.id.editTextBodyBoneValue);
                EditText bodyMuscleText = (EditText) this.view.findViewById(R.id.editTextBodyMuscleValue);
                // Each value starts at 0.0 and stays there if its parse throws, so empty or
                // non-numeric text such as "abc" is reported as zero instead of stopping the
                // click.
                double bodyMuscle = 0.0d;
                double data = 0.0d;
                try {
                    // Commas become dots before parsing, so "72,5" parses as 72.5; text with a dot
                    // is left unchanged.
                    data = Double.parseDouble(dataText.getText().toString().replace(",", "."));
                } catch (Exception e) {
                }
                double bodyWater = 0.0d;
                try {
                    bodyWater = Double.parseDouble(bodyWaterText.getText().toString().replace(",", "."));
                } catch (Exception e) {
                }
                double bodyFat = 0.0d;
                try {
                    bodyFat = Double.parseDouble(bodyFatText.getText().toString().replace(",", "."));
                } catch (Exception e) {
                }
                double bodyBone = 0.0d;
                try {
                    bodyBone = Double.parseDouble(bodyBoneText.getText().toString().replace(",", "."));
                } catch (Exception e) {
                }
                try {
                    bodyMuscle = Double.parseDouble(bodyMuscleText.getText().toString().replace(",", "."));
                } catch (Exception e) {
                }
                // With no listener the parsed values are dropped, but the keyboard is still hidden
                // and onComplete still runs.
                BoundsCallback listener = this.builder.listener;
                if (listener != null) {
                    listener.onBoundsChanged(this.builder.dateTime, data, bodyWater, bodyFat, bodyBone, bodyMuscle);
                }
                UiFormatter.hideKeyboard(this.builder.getContext(), this.view.findViewById(R.id.editTextValue));
                Runnable onComplete = this.builder.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
                break;
            // Any kind other than 0 skips all parsing and reporting.
            default:
                UiFormatter.hideKeyboard(this.builder.getContext(), this.view.findViewById(R.id.editTextValue));
                Runnable onComplete2 = this.builder.onComplete;
                if (onComplete2 != null) {
                    onComplete2.run();
                }
                break;
        }
    }
}
