package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

/**
 * The date and time row of the stress dialog (kind 26): a click opens the date and time picker
 * at the dialog's moment, and the picked moment becomes the dialog's and is shown in the row.
 */
public final class ViewClickHandler implements View.OnClickListener, TimeListener2 {
    public final int kind;
    public final StressDialogBuilder builder;
    public final View dialogView;

    public ViewClickHandler(int kind, StressDialogBuilder builder, View dialogView) {
        this.kind = kind;
        this.builder = builder;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        new ConfirmDialog(builder.getContext(), this, builder.timestamp).show();
    }

    @Override
    public void onTick(long time) {
        builder.timestamp = time;
        ((TextView) dialogView.findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(builder.getContext(), time));
    }
}
