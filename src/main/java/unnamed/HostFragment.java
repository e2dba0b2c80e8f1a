/*
 * Dialog button handler for StatisticsActivity. It shows a loading toast and sends a request
 * through DataSyncReceiver, whose answer goes to a ResultCallback6 built with this handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.statistics.StatisticsActivity;

public final class HostFragment implements DialogInterface.OnClickListener {
    public final StatisticsActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        StatisticsActivity statisticsActivity = this.activity;
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(statisticsActivity, statisticsActivity.getString(R.string.loading), 1).show();
        DataSyncReceiver.sendRequest(statisticsActivity, "37499179-1a9f-4f55-9af0-4fed9daf3251", null, new ResultCallback6(this));
    }

    public HostFragment(StatisticsActivity statisticsActivity) {
        this.activity = statisticsActivity;
    }
}
