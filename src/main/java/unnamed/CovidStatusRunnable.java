/*
 * Runs one of two actions for a COVID chart view holder, chosen by mode. Mode 0 shows a status
 * dialog built from the holder's selectedIndex plus a disclaimer. Any other mode sends a data
 * request for the holder, with a callback that receives the result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

final public class CovidStatusRunnable implements Runnable {

    public final int mode;
    public final CovidChartViewHolder chartViewHolder;

    public CovidStatusRunnable(CovidChartViewHolder chartViewHolder, int mode) {
        this.mode = mode;
        this.chartViewHolder = chartViewHolder;
    }

    @Override
    public final void run() {
        CovidChartViewHolder chartViewHolder = this.chartViewHolder;
        switch (this.mode) {


            case 0:

                int defaultMode = CovidChartViewHolder.DEFAULT_MODE;

                Context context = chartViewHolder.getContext();
                UserPreferences.getInstance(context);
                String status;
                // selectedIndex picks the status: 0 for missing data, 1 for OK and -1 for a check
                // warning. Any other value leaves the message as just the blank lines and the
                // disclaimer.
                if (chartViewHolder.selectedIndex == 0) {
                    status = context.getString(R.string.covid_status_missing_data);
                } else if (chartViewHolder.selectedIndex == 1) {
                    status = context.getString(R.string.covid_status_ok);
                } else if (chartViewHolder.selectedIndex == -1) {
                    status = context.getString(R.string.covid_status_check_warning);
                } else {
                    status = "";
                }

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                // The message is the status, two newlines, then the disclaimer. The neutral button
                // passes the holder to DialogClickListener5 with code 7.
                builder.setTitle(context.getString(R.string.covid19)).setMessage(MiscUtils.newBuilderPair(status, "\n\n").append(context.getString(R.string.covid_disclaimer)).toString()).setPositiveButton(17039370, new CancelListener(2)).setNeutralButton(context.getString(R.string.open_tutorial), new DialogClickListener5(chartViewHolder, 7));
                builder.show();
                break;

            default:

                // Nothing is sent when the holder has no item view. Otherwise it requests 5 days
                // of data and passes a CovidChartCallback bound to the holder.
                if (chartViewHolder.itemView != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("days", 5);
                    DataSyncReceiver.sendRequest(chartViewHolder.getContext(), "75894478-5154-49be-b286-93874c1261f4", bundle, new CovidChartCallback(chartViewHolder));
                }
                break;
        }
    }
}
