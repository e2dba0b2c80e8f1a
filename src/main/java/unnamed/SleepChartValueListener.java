/*
 * Shows details of a tapped sleep-chart point in the fragment's sleepDetailsInfo text view. The
 * entry's attached data picks the text. A sleep interval shows its time range, duration and type.
 * Heart, SpO2 and respiration samples show their time and value, and each also posts a
 * ChartActionRunnable to the chart with kind 2, 3 or 4. Nothing happens when the fragment has no
 * context or no root view.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;

public final class SleepChartValueListener implements OnChartValueSelectedListener {
   public final LineChart chart;
   public final SleepFragment fragment;

   public SleepChartValueListener(SleepFragment fragment, LineChart chart) {
      this.chart = chart;
      this.fragment = fragment;
   }

   @Override
   public final void onNothingSelected() {
   }

   @Override
   public final void onValueSelected(Entry entry, Highlight highlight) {
      // A detached fragment returns a null context, and the listener stops there.
      Context context = this.fragment.getContext();
      if (context != null) {
         int heartColor = SleepFragment.SLEEP_HEART_COLOR;
         TextView infoView;
         if (this.fragment.rootView != null && entry.getData() instanceof SleepIntervalData) {
            SleepIntervalData interval = (SleepIntervalData)entry.getData();
            infoView = (TextView)this.fragment.rootView.findViewById(R.id.sleepDetailsInfo);
            if (infoView != null) {
               // Two lines: the short start and end times joined by " - ", then the short duration
               // and the readable type.
               infoView.setText(interval.getStartTimeShort(context) + " - " + interval.getEndTimeShort(context) + "\n" + UiFormatter.formatDurationShort(interval.getDurationMinutes(), context) + " " + interval.getTypeDescriptionReadable(context));
               // 0 is View.VISIBLE.
               infoView.setVisibility(0);
            }
         } else {
            LineChart lineChart = this.chart;
            // This branch is taken both for non-heart data and when rootView is null. The nested
            // rootView checks then end the null case without output.
            if (this.fragment.rootView == null || !(entry.getData() instanceof HeartMonitorData)) {
               if (this.fragment.rootView != null && entry.getData() instanceof Spo2Data) {
                  // Posted, so the chart change runs later from the UI thread's message queue
                  // rather than inside this callback.
                  lineChart.post(new ChartActionRunnable(lineChart, 3));
                  Spo2Data spo2 = (Spo2Data)entry.getData();
                  TextView spo2View = (TextView)this.fragment.rootView.findViewById(R.id.sleepDetailsInfo);
                  if (spo2View != null) {
                     spo2View.setText(spo2.getTimeShort(context) + "\n" + this.fragment.getString(R.string.spo2) + " " + spo2.getValue() + "%");
                     spo2View.setVisibility(0);
                  }
               } else {
                  if (this.fragment.rootView != null) {
                     if (entry.getData() instanceof SleepDayData.SleepInfo.HeartRateSample) {
                        lineChart.post(new ChartActionRunnable(lineChart, 4));
                        // Samples of this type are labelled as respiratory rate, with the
                        // heart_bpm string as their unit.
                        SleepDayData.SleepInfo.HeartRateSample respiration = (SleepDayData.SleepInfo.HeartRateSample)entry.getData();
                        infoView = (TextView)this.fragment.rootView.findViewById(R.id.sleepDetailsInfo);
                        if (infoView != null) {
                           StringBuilder text = new StringBuilder();
                           text.append(respiration.formatTime(context));
                           text.append("\n");
                           text.append(this.fragment.getString(R.string.respiratory_rate));
                           text.append(" ");
                           text.append(respiration.value);
                           text.append(" ");
                           text.append(this.fragment.getString(R.string.heart_bpm));
                           infoView.setText(text.toString());
                           infoView.setVisibility(0);
                        }
                     }
                  }
               }
            } else {
               // Heart data also turns on the right Y axis before posting its chart action.
               lineChart.getAxisRight().setEnabled(true);
               lineChart.post(new ChartActionRunnable(lineChart, 2));
               HeartMonitorData heart = (HeartMonitorData)entry.getData();
               TextView heartView = (TextView)this.fragment.rootView.findViewById(R.id.sleepDetailsInfo);
               if (heartView != null) {
                  // The second line is the intensity followed by the bpm label.
                  heartView.setText(heart.getTimeShort(context) + "\n" + heart.getIntensity() + " " + this.fragment.getString(R.string.heart_bpm));
                  heartView.setVisibility(0);
               }
            }
         }
      }

   }
}
