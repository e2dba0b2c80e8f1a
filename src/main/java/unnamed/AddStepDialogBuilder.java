/*
 * Builds a dialog for adding steps at a chosen date and time, starting from the current time held
 * in dateTime. The inflated view is passed to the date click handler, to both button listeners and
 * to a posted task, and these share the builder's dateTime and listener. updateDateAndWarning
 * shows dateTime and shows the sync warning when dateTime is later than a long read from a content
 * provider call.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;

public class AddStepDialogBuilder extends MaterialAlertDialogBuilder {
    public long dateTime = BundleFactory.currentTime();
    public final StepAddListener listener;

    public AddStepDialogBuilder(Context context, StepAddListener listener) {
        super(context);
        this.listener = listener;

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_step_new, null);

        dialogView.findViewById(R.id.textViewDateTime).setOnClickListener(
            new ClickDispatcher2(23, this, dialogView));

        // Sets the date label and the warning from the initial dateTime before the view is
        // attached to the dialog.
        updateDateAndWarning(dialogView);

        setTitle(getContext().getString(R.string.steps_add_new));
        setView(dialogView);

        setPositiveButton(getContext().getString(android.R.string.ok),
            new StepDialogButtonListener(this, dialogView, 0));
        setNegativeButton(getContext().getString(android.R.string.cancel),
            new StepDialogButtonListener(this, dialogView, 1));

        dialogView.post(new RunnableTask(6, this, dialogView));
    }

    public final void updateDateAndWarning(View view) {
        ((TextView) view.findViewById(R.id.textViewDateTime)).setText(
            UiFormatter.formatDateTimeCombined(getContext(), dateTime));

        // Stays 0 when the provider call returns null, so any positive dateTime then shows the
        // warning.
        long watchSteps = 0;
        BaseBundle result = ContentProviderDB.callProviderDirect(
            getContext(), "819f8518-2834-40fc-82d2-dde514448d4b", null);
        if (result != null) {
            watchSteps = result.getLong("data");
        }

        TextView stepsSyncView = view.findViewById(R.id.textViewStepsSyncWarning);
        if (dateTime > watchSteps) {
            stepsSyncView.setVisibility(View.VISIBLE);
        } else {
            stepsSyncView.setVisibility(View.GONE);
        }
    }
}
