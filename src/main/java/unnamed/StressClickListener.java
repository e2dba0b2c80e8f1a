package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.stress.StressSettingsActivity;

/**
 * Action 0 opens the stress/SpO2 settings. Any other value shows the dialog that adds an SpO2
 * reading.
 */
public final class StressClickListener implements View.OnClickListener {
    public final int action;
    public final Spo2HomeViewHolder holder;

    public StressClickListener(Spo2HomeViewHolder officialAppViewHolder, int i) {
        this.action = i;
        this.holder = officialAppViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Spo2HomeViewHolder officialAppViewHolder = this.holder;
        switch (i) {
            case 0:
                officialAppViewHolder.getContext().startActivity(new Intent(officialAppViewHolder.getContext(), (Class<?>) StressSettingsActivity.class));
                // 8 is View.GONE. The warning is hidden as soon as the settings open, before
                // anything is changed there.
                officialAppViewHolder.itemView.findViewById(R.id.containerMonitoringDisabledWarning).setVisibility(8);
                break;
            default:
                Context context = officialAppViewHolder.getContext();
                // The dialog adds an SpO2 reading; TaskDispatcher2 kind 25 stores it.
                TaskDispatcher2 callback = new TaskDispatcher2(this, 25);
                new Spo2Holder(context, callback).show();
                break;
        }
    }
}
