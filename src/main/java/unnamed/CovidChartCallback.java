/*
 * Turns a bundle of heart-monitor results into a status index and a bar chart on the card's view
 * holder. onResult reads counters and a summed average from the bundle and classifies the reading
 * at list position 1 against that average. It then fills the chartHomeCovid bar chart with one bar
 * per entry, each labelled by weekday. Finally it posts a follow-up task to the main thread. A
 * null bundle or a missing result list leaves the holder unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;
import java.util.Iterator;

public final class CovidChartCallback extends DataSyncReceiver.ResultCallback {
  public final CovidChartViewHolder holder;

  public CovidChartCallback(CovidChartViewHolder covidChartViewHolder) {
    this.holder = covidChartViewHolder;
  }

  @Override
  public final void onResult(Bundle bundle) {
    if (bundle != null) {
      // Setting the class loader lets the bundle unparcel the HeartMonitorData entries in the
      // list.
      bundle.setClassLoader(HeartMonitorData.class.getClassLoader());
      int i = bundle.getInt("partialDataCounter");
      int i2 = bundle.getInt("partialDataIntraDay");
      int i3 = bundle.getInt("hrAvgCounter");
      double d = bundle.getDouble("hrAvg");
      ArrayList parcelableArrayList = bundle.getParcelableArrayList("resultCovid");
      if (parcelableArrayList != null) {
        CovidChartViewHolder covidChartViewHolder = this.holder;
        covidChartViewHolder.selectedIndex = 0;
        // Status 0 means no comparison is made: there is too much partial data or there are no
        // average samples. The zero-counter check also stops the division below from running with
        // a zero divisor. Otherwise the reading is compared with hrAvg / hrAvgCounter + 10. With
        // hrAvg 600 over 10 samples the threshold is 70, so an intensity of 75 gives -1, 65 gives
        // 1, and 0 gives 0.
        if (i >= 2 || i2 >= 2 || i3 == 0) {
          covidChartViewHolder.selectedIndex = 0;
        } else if (((HeartMonitorData) BundleFactory.getItemAt(1, parcelableArrayList)).getIntensity() == 0) {
          covidChartViewHolder.selectedIndex = 0;
        } else if (((HeartMonitorData) BundleFactory.getItemAt(1, parcelableArrayList)).getIntensity() >= (d / i3) + 10.0d) {
          covidChartViewHolder.selectedIndex = -1;
        } else {
          covidChartViewHolder.selectedIndex = 1;
        }
        View itemView = covidChartViewHolder.itemView;
        if (itemView != null) {
          BarChart barChart = (BarChart) itemView.findViewById(R.id.chartHomeCovid);
          if (barChart != null) {
            Context context = covidChartViewHolder.getContext();
            if (context != null) {
              UserPreferences.getInstance(context);
              ArrayList arrayList = new ArrayList();
              ArrayList arrayList2 = new ArrayList();
              Iterator it = parcelableArrayList.iterator();
              int i4 = 0;
              // Each bar's x value is the running index, and labels are added in the same order,
              // so label i names bar i.
              while (it.hasNext()) {
                HeartMonitorData heartMonitorData = (HeartMonitorData) it.next();
                BarEntry barEntry = new BarEntry(i4, new float[]{heartMonitorData.getIntensity()});
                barEntry.setData(heartMonitorData);
                arrayList2.add(barEntry);
                arrayList.add(UiFormatter.formatDayOfWeek(context, heartMonitorData.getTimestamp()));
                i4++;
              }
              String string = context.getString(R.string.main_tab_heart_monitor);
              BarDataSet barDataSet = new BarDataSet(arrayList2, string);
              barDataSet.setColor(ContextCompat.getColor(context, R.color.heart));
              barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
              ArrayList arrayList3 = new ArrayList();
              arrayList3.add(barDataSet);
              BarData barData = new BarData(arrayList3);
              barData.setValueTextSize(12.0f);
              barData.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
              barData.setDrawValues(true);
              barData.setValueFormatter(new HelpPage(15));
              XAxis xAxis = barChart.getXAxis();
              // Granularity 1 keeps axis steps on whole indices, so each step lines up with one
              // bar's label.
              xAxis.setGranularity(1.0f);
              xAxis.setAvoidFirstLastClipping(false);
              xAxis.setValueFormatter(new CallbackDispatcher(arrayList, 15));
              barChart.setData(barData);
              barChart.postInvalidate();
            }
          }
        }
        // Posted whenever the result list exists, even if the view, chart or context was missing
        // and the chart was skipped.
        new Handler(Looper.getMainLooper()).post(new SearchTimeoutTask(this, 0));
      }
    }
  }
}
