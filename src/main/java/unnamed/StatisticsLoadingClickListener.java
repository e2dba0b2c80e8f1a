/*
 * Button handler for a statistics dialog. It shows a long loading toast and sends a
 * DataSyncReceiver request for the activity, with a SessionCallbackAdapter wrapping this listener
 * as the callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.statistics.StatisticsActivity;

public final class StatisticsLoadingClickListener implements DialogInterface.OnClickListener {
    public final StatisticsActivity context;

    public StatisticsLoadingClickListener(StatisticsActivity context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        StatisticsActivity context = this.context;
        Toast.makeText(context, context.getString(R.string.loading), 1).show();
        DataSyncReceiver.sendRequest(context, "aed3db7f-8f8b-40fb-bf03-4231052ea80b", null, new SessionCallbackAdapter(this));
    }
}
