package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

/**
 * Dialog for entering an SpO2 reading at a chosen time, as StressDialogBuilder is for stress. The
 * time (value) starts as now; the date and time row opens the picker. OK (DialogClickListener kind
 * 11) turns the checked level into a percentage and hands it with the time to the listener.
 */
public class Spo2Holder extends MaterialAlertDialogBuilder implements View.OnClickListener, TimeListener2 {
    public long value;
    public final IntLongCallback listener;
    public final View dialogView;

    public Spo2Holder(Context context, IntLongCallback listener) {
        super(context);
        this.value = BundleFactory.currentTimeMillis();
        this.listener = listener;
        this.dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_spo2_new, null);
        new CompoundButtonGroup(new CompoundButton[]{(CompoundButton) dialogView.findViewById(R.id.radioMild), (CompoundButton) dialogView.findViewById(R.id.radioModerate), (CompoundButton) dialogView.findViewById(R.id.radioHypoxic)});
        dialogView.findViewById(R.id.textViewDateTime).setOnClickListener(this);
        ((TextView) dialogView.findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(getContext(), this.value));
        setTitle(getContext().getString(R.string.spo2));
        setView(dialogView);
        setPositiveButton(getContext().getString(android.R.string.ok), new DialogClickListener(this, dialogView, false, 11));
        setNegativeButton(getContext().getString(android.R.string.cancel), new DismissListener2(18));
    }

    @Override
    public void onClick(View view) {
        new ConfirmDialog(getContext(), this, this.value).show();
    }

    @Override
    public void onTick(long time) {
        this.value = time;
        ((TextView) dialogView.findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(getContext(), time));
    }
}
