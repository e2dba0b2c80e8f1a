/*
 * Runs one of two jobs on the sensors screen, chosen by action. Action 0 lays out the realtime
 * chart: it enables only the first of three axes, derives the chart, label and plot regions from
 * the view size and margins, creates side labels, plot area and legend with the three axis colors,
 * then sends an action to the application context. Any other action flushes the CSV writer and
 * shares the recorded file under a timestamped name, showing a long failure toast if anything
 * throws.
 */
package unnamed;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.sensors.RealtimeAxisChartView;
import com.mc.miband1.ui.sensors.SensorsActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SensorsChartTask implements Runnable {
    public final int action;
    public final SensorsActivity activity;

    public SensorsChartTask(SensorsActivity sensorsActivity, int i) {
        this.action = i;
        this.activity = sensorsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        SensorsActivity sensorsActivity = this.activity;
        switch (i) {
            case 0: {
                // Axis colors in x, y, z order; the plot area and the legend receive this same
                // array.
                int[] iArr = {ContextCompat.getColor(sensorsActivity, R.color.axis_x_line), ContextCompat.getColor(sensorsActivity, R.color.axis_y_line), ContextCompat.getColor(sensorsActivity, R.color.axis_z_line)};
                int color = ContextCompat.getColor(sensorsActivity, R.color.primaryTextColor);
                RealtimeAxisChartView realtimeAxisChartView = sensorsActivity.chartView;
                // Throws NullPointerException if the activity has no chart view yet.
                realtimeAxisChartView.getClass();
                realtimeAxisChartView.axisEnabled = new boolean[3];
                int i2 = 0;
                while (true) {
                    boolean[] zArr = realtimeAxisChartView.axisEnabled;
                    if (i2 < zArr.length) {
                        // Only index 0 is true, so just the first axis starts enabled.
                        zArr[i2] = i2 == 0;
                        i2++;
                    } else {
                        break;
                    }
                }
                // Lay out the chart regions inside the view margins
                RealtimeAxisChartView.ChartArea chartArea = realtimeAxisChartView.new ChartArea();
                realtimeAxisChartView.chartArea = chartArea;
                chartArea.left = realtimeAxisChartView.marginLeft;
                // Bottom and right are measured back from the far edges, e.g. viewHeight 800 and
                // marginBottom 20 give bottom 780.
                chartArea.bottom = realtimeAxisChartView.viewHeight - realtimeAxisChartView.marginBottom;
                chartArea.top = realtimeAxisChartView.marginTop;
                chartArea.right = realtimeAxisChartView.viewWidth - realtimeAxisChartView.marginRight;
                realtimeAxisChartView.config = realtimeAxisChartView.new ChartConfig();
                realtimeAxisChartView.config.axisCount = 3;
                RealtimeAxisChartView.BottomLabels bottomLabels = realtimeAxisChartView.new BottomLabels(14.0f, color);
                realtimeAxisChartView.bottomLabels = bottomLabels;
                bottomLabels.left = realtimeAxisChartView.chartArea.left;
                bottomLabels.bottom = realtimeAxisChartView.chartArea.bottom;
                // The label band sits above the chart bottom by text height 14 plus its two
                // margins, e.g. bottom 780 with margins 4 and 4 gives top 758.
                bottomLabels.top = bottomLabels.bottom - 14.0f - bottomLabels.marginBottom - bottomLabels.marginTop;
                realtimeAxisChartView.sideLabels = realtimeAxisChartView.new SideLabels(13.3f, color);
                realtimeAxisChartView.sideLabels.paint.measureText("0000");
                realtimeAxisChartView.bottomLabels.left = 0.0f;
                RealtimeAxisChartView.PlotArea plotArea = realtimeAxisChartView.new PlotArea(iArr);
                realtimeAxisChartView.plotArea = plotArea;
                plotArea.top = realtimeAxisChartView.chartArea.top;
                // The plot ends where the bottom label band begins.
                plotArea.bottom = realtimeAxisChartView.bottomLabels.top;
                // Step is one hundredth of the right edge, truncated to an int, e.g. right 1050
                // gives 10.
                plotArea.step = (int) (realtimeAxisChartView.chartArea.right / 100.0f);
                realtimeAxisChartView.new Legend(iArr, color);
                AppUtils2.sendAction(sensorsActivity.getApplicationContext(), "f0949eaf-2293-4402-ad89-d6f0fbe198f2");
                return;
            }
            default:
                try {
                    // Flushed first so rows still buffered in the writer are in the file before it
                    // is shared.
                    sensorsActivity.csvWriter.flush();
                    File file = sensorsActivity.csvFile;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    Date date = new Date();
                    // The shared name is sensor plus a yyyyMMdd_HHmmss stamp of the current local
                    // time and a .csv extension, sent as text/plain.
                    AppUtils2.shareFile(sensorsActivity, "sensor" + simpleDateFormat.format(date) + ".csv", file, "text/plain");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toast duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(sensorsActivity, sensorsActivity.getString(R.string.failed), 1).show();
                    return;
                }
        }
    }
}
