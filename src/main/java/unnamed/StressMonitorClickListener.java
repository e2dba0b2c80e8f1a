/*
 * Routes clicks on a stress card by the mode fixed at construction, reaching the screen's context
 * through the held StressViewHolder each time a click arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.stress.StressSettingsActivity;

/**
 * Mode 0 opens the stress settings screen; every other mode shows the dialog that adds a stress
 * reading (TaskDispatcher2 stores it).
 */
public final class StressMonitorClickListener implements View.OnClickListener {
    public final int mode;
    public final StressViewHolder holder;

    public StressMonitorClickListener(StressViewHolder stressViewHolder, int i) {
        this.mode = i;
        this.holder = stressViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StressViewHolder stressViewHolder = this.holder;
                int i = StressViewHolder.CLASS_INIT;
                // Starts settings first and then hides the monitoring-disabled warning, 8 being
                // View.GONE; nothing here shows the warning again.
                stressViewHolder.getContext().startActivity(new Intent(stressViewHolder.getContext(), StressSettingsActivity.class));
                stressViewHolder.itemView.findViewById(R.id.containerMonitoringDisabledWarning).setVisibility(8);
                return;
            default:
                StressViewHolder stressViewHolder2 = this.holder;
                int i2 = StressViewHolder.CLASS_INIT;
                Context context = stressViewHolder2.getContext();
                // The dialog receives a TaskDispatcher2 in mode 27 that refers back to this
                // listener, and it is shown at once.
                new StressDialogBuilder(context, new TaskDispatcher2(this, 27)).show();
                return;
        }
    }
}
