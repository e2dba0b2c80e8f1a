/*
 * Builds a notification statistics screen in two steps chosen by mode. Mode 0 runs off the main
 * thread. It first posts a mode 1 copy of this task to the fragment's UI thread to fill the
 * summary text. It then collects the apps to chart, sorts them, and turns their unique and total
 * notification counts into two bar data sets, which it posts back to the UI with shortened labels.
 * Any other mode fills the total and unique counters, the period length in days and the period
 * text from the owner's statistics.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.AppStatistics;
import com.mc.miband1.model2.Statistics;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;

public final class StatsChartTask implements Runnable {

    /**
     * Selects the branch in run: 0 builds chart data, and any other value updates the text views.
     */
    public final int mode;
    /**
     * Root view searched for the summary text views; it is passed unchanged to the mode 1 task.
     */
    public final View view;

    public final StatisticsChartFragment owner;

    public StatsChartTask(StatisticsChartFragment statisticsChartFragment, View view, int i) {
        this.mode = i;
        this.view = view;
        this.owner = statisticsChartFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                StatisticsChartFragment statisticsChartFragment = owner;
                // Without a context or loaded statistics, nothing is posted or built.
                if (statisticsChartFragment.getContext() != null && statisticsChartFragment.statistics != null) {
                    // The summary task is queued before the chart work starts, so the text does
                    // not wait for the label lookups below.
                    UiFormatter.runOnFragmentUi(statisticsChartFragment, new StatsChartTask(statisticsChartFragment, this.view, 1));
                    ThreadGuard.checkBackground();
                    Context context = statisticsChartFragment.getContext();
                    Statistics statistics = statisticsChartFragment.statistics;
                    ArrayList arrayList = new ArrayList();
                    for (AppStatistics appStatistics : statistics.getListApp(context)) {
                        String nameApp = appStatistics.getNameApp();
                        // An app is kept only when its looked-up label differs from its stored
                        // name. The name is also passed as the lookup fallback, so a name that
                        // resolves to itself is skipped.
                        if (!AppUtils2.getAppLabel(context, nameApp, nameApp).equals(appStatistics.getNameApp())) {
                            arrayList.add(appStatistics);
                        }
                    }
                    // Comparator variant 16 is the same value later handed to the UI task.
                    Collections.sort(arrayList, new MultiComparator(16));
                    // With no kept apps, no chart data is posted.
                    if (arrayList.size() != 0) {
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        // The loop index is both the bar x position and the index into the label
                        // list, so bars and labels line up.
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            Context context2 = statisticsChartFragment.getContext();
                            String nameApp2 = ((AppStatistics) arrayList.get(i2)).getNameApp();
                            String appLabel = AppUtils2.getAppLabel(context2, nameApp2, nameApp2);
                            // Labels longer than 18 characters are cut to 18 and get "..."
                            // appended, e.g. a 25-character name becomes 21 characters. Spaces
                            // then become line breaks so long labels wrap.
                            if (appLabel.length() > 18) {
                                appLabel = appLabel.substring(0, 18).concat("...");
                            }
                            arrayList4.add(appLabel.replace(" ", "\n"));
                            // Unique and total counts for the same app share an x position, so
                            // each app gets a pair of bars.
                            arrayList2.add(new BarEntry((float) i2, (float) ((AppStatistics) arrayList.get(i2)).getNotificationCounter()));
                            arrayList3.add(new BarEntry((float) i2, (float) ((AppStatistics) arrayList.get(i2)).getNotificationTotalCounter()));
                        }
                        BarDataSet barDataSet = new BarDataSet(arrayList2, statisticsChartFragment.getContext().getString(R.string.stats_unique));
                        barDataSet.setColor(Color.rgb(255, 119, 115));
                        barDataSet.setValueFormatter(new DefaultValueFormatter(0));
                        // -1 is opaque white as a packed ARGB int.
                        barDataSet.setValueTextColor(-1);
                        BarDataSet barDataSet2 = new BarDataSet(arrayList3, statisticsChartFragment.getContext().getString(R.string.stats_total));
                        barDataSet2.setColor(Color.rgb(3, 169, 244));
                        barDataSet2.setValueFormatter(new DefaultValueFormatter(0));
                        barDataSet2.setValueTextColor(-1);
                        // The total set is passed before the unique set, which fixes their order
                        // inside the chart data.
                        BarData barData = new BarData((IBarDataSet) barDataSet2, (IBarDataSet) barDataSet);
                        barData.setValueTextSize(10.0f);
                        // Chart data, the sorted apps and the labels go to the UI thread together
                        // for display.
                        UiFormatter.runOnFragmentUi(statisticsChartFragment, new UiUpdateTask2(statisticsChartFragment, (ChartData<IBarDataSet>) barData, arrayList, arrayList4, 16));
                        return;
                    }
                    return;
                }
                return;
            default:
                StatisticsChartFragment statisticsChartFragment2 = owner;
                // Requires statistics to be set, which the mode 0 branch checked before posting
                // this task.
                long periodStart = statisticsChartFragment2.statistics.getPeriodStart();
                long periodEnd = statisticsChartFragment2.statistics.getPeriodEnd();
                Charset charset = AppUtils2.charset;
                // Milliseconds divided by 86,400,000 gives whole days, truncated, and the label
                // shows one more. For example, a 36-hour period gives 1 and shows "2 days".
                int i = (int) ((periodEnd - periodStart) / 86400000);
                String str = (i + 1) + " " + statisticsChartFragment2.getString(R.string.days);
                // Style 2 is DateFormat.MEDIUM, applied in the locale from the fragment's
                // resources configuration.
                DateFormat dateInstance = DateFormat.getDateInstance(2, statisticsChartFragment2.getResources().getConfiguration().locale);
                DateFormat timeInstance = DateFormat.getTimeInstance(2, statisticsChartFragment2.getResources().getConfiguration().locale);
                String str2 = dateInstance.format(Long.valueOf(statisticsChartFragment2.statistics.getPeriodStart())) + " " + timeInstance.format(Long.valueOf(statisticsChartFragment2.statistics.getPeriodStart()));
                String builder = str2;
                // The end of the period is shown only when it lies more than 10 seconds in the past
                if (BundleFactory.currentTimeMillis() - statisticsChartFragment2.statistics.getPeriodEnd() > 10000) {
                    // Extends the start text with " - " and the end date and time, in the same
                    // formats.
                    StringBuilder startBuilder = StringUtils.startBuilder(str2, " - ");
                    startBuilder.append(dateInstance.format(Long.valueOf(statisticsChartFragment2.statistics.getPeriodEnd())));
                    startBuilder.append(" ");
                    startBuilder.append(timeInstance.format(Long.valueOf(statisticsChartFragment2.statistics.getPeriodEnd())));
                    builder = startBuilder.toString();
                }
                ((TextView) view.findViewById(R.id.textView_stats_total_counter)).setText(String.valueOf(statisticsChartFragment2.statistics.getTotalNotifications()));
                ((TextView) view.findViewById(R.id.textView_stats_unique_counter)).setText(String.valueOf(statisticsChartFragment2.statistics.getUniqueNotifications()));
                ((TextView) view.findViewById(R.id.textViewPeriodHint)).setText(builder);
                ((TextView) view.findViewById(R.id.textView_stats_period_days)).setText(str);
                return;
        }
    }
}
