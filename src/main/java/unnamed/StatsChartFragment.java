/*
 * Statistics chart fragment whose view setup gives the chart the title "<short app name>: <last
 * title>". It then requests the "last" statistic through DataSyncReceiver, and a
 * StatisticsLoadCallback holding this fragment and its view receives the reply.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;

public class StatsChartFragment extends StatisticsChartFragment {
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      TextView title = view.findViewById(R.id.textView_stats_chart_title);
      title.setText((CharSequence)((Object)(this.getString(R.string.app_name_short) + ": " + this.getString(R.string.stats_chart_last_title))));
      Context context = this.getContext();
      QueryBuilder2 builder = new QueryBuilder2();
      builder.put("statName", "last");
      // The query statName=last is packed into a Bundle by ContentProviderDB before it is sent.
      Bundle string = ContentProviderDB.buildQueryBundle(builder);
      DataSyncReceiver.sendRequest(context, "176b0cec-a6c6-47c9-98ab-d241de4610c9", string, new StatisticsLoadCallback(this, view));
   }
}
