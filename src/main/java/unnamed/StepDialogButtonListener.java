package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.StepsData;

/**
 * Buttons of the add-steps dialog. Kind 0 (OK) saves the typed steps at the chosen time and tells
 * the dialog's listener; kind 1 (cancel) closes the dialog.
 */
public final class StepDialogButtonListener implements DialogInterface.OnClickListener {
    public final AddStepDialogBuilder builder;
    public final View dialogView;
    public final int kind;

    public StepDialogButtonListener(AddStepDialogBuilder builder, View dialogView, int kind) {
        this.builder = builder;
        this.dialogView = dialogView;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 0) {
            dialog.dismiss();
            return;
        }
        Context context = this.builder.getContext();
        String text = ((EditText) this.dialogView.findViewById(R.id.editTextValue)).getText().toString().trim();
        int steps;
        try {
            steps = TextUtils.isEmpty(text) ? -1 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            steps = -1;
        }
        // Nothing is saved for an empty or unreadable value.
        if (steps < 0) {
            Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show();
            return;
        }
        StepsData stepsData = new StepsData(this.builder.dateTime, steps);
        StepsHelper2.updateStepsRecord(stepsData, steps, context);
        if (this.builder.listener != null) {
            this.builder.listener.onStepsAdded(stepsData);
        }
        dialog.dismiss();
    }
}
