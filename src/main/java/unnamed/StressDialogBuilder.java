/*
 * Builds the dialog for entering a stress reading. It has four radio buttons from relaxed to high,
 * a date-time label that starts at the current time and opens a handler when tapped, and OK and
 * Cancel buttons. The date-time handler and the OK handler both receive this builder, so they can
 * reach timestamp and the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public class StressDialogBuilder extends MaterialAlertDialogBuilder {
    /**
     * Starts at the current time. The label text is formatted from this value once, in the
     * constructor.
     */
    public long timestamp;
    /**
     * IntLongCallback passed in by the caller; it is stored here and not called in this class.
     */
    public final IntLongCallback listener;

    public StressDialogBuilder(Context context, IntLongCallback onDateSet) {
        super(context);
        this.timestamp = BundleFactory.currentTimeMillis();
        this.listener = onDateSet;
        View dialogView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_stress_new, null);
        CompoundButton[] radioButtons = new CompoundButton[]{(CompoundButton)dialogView.findViewById(R.id.radioRelaxed), (CompoundButton)dialogView.findViewById(R.id.radioMild), (CompoundButton)dialogView.findViewById(R.id.radioModerate), (CompoundButton)dialogView.findViewById(R.id.radioHigh)};
        // Puts the four buttons into one CompoundButtonGroup. The instance is not kept in a field.
        new CompoundButtonGroup(radioButtons);
        // ClickDispatcher2 code 26 receives this builder and the inflated view.
        dialogView.findViewById(R.id.textViewDateTime).setOnClickListener(new ClickDispatcher2(26, this, dialogView));
        ((TextView)dialogView.findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(this.getContext(), this.timestamp));
        this.setTitle(this.getContext().getString(R.string.settings_miband_stress));
        this.setView(dialogView);
        // DialogClickListener code 13 gets this builder, the dialog view and a false flag. Cancel
        // goes to DismissListener2 code 18.
        this.setPositiveButton(this.getContext().getString(android.R.string.ok), new DialogClickListener(this, dialogView, false, 13));
        this.setNegativeButton(this.getContext().getString(android.R.string.cancel), new DismissListener2(18));
        // View.post defers the task until the view is attached to a window, so TileCacheTrimTask
        // code 25 runs after the dialog is shown.
        dialogView.post(new TileCacheTrimTask(25));
    }
}
