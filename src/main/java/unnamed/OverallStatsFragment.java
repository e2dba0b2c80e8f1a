/*
 * Shows the all-time statistics tab. After the base class has set up the view, it writes the title
 * from two string resources joined by ": ". It then sends DataSyncReceiver a query for statName
 * "all", and StatsCallback gets both this fragment and the view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;

/**
 * Statistics tab with the totals over all time (the statistics stored as "all").
 */
public class OverallStatsFragment extends StatisticsChartFragment {

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.textView_stats_chart_title)).setText(getString(R.string.app_name_short) + ": " + getString(R.string.statistics_overall_title));
        Context context = getContext();
        QueryBuilder2 queryBuilder2 = new QueryBuilder2();
        queryBuilder2.put("statName", "all");
        DataSyncReceiver.sendRequest(context, "176b0cec-a6c6-47c9-98ab-d241de4610c9", ContentProviderDB.buildQueryBundle(queryBuilder2), new StatsCallback(this, view));
    }
}
