/*
 * Builds the health-risk card from its layout and feeds its callback a result bundle, then reads
 * which status index the holder selected. The helper turns each heart figure into one
 * HeartMonitorData a day apart and sets the partial-day count and a fixed average. The tests check
 * a latest day exactly ten above the average, nine above it, and too many partial days.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Job 45 (heart-based health-risk card): the card rates the latest day's heart rate against the average. */
@RunWith(RobolectricTestRunner.class)
public class CovidChartCallbackTest {

    /**
     * The partial-day count and the daily heart figures are the only inputs that change; the
     * average and its counter stay the same for every call.
     */
    private static CovidChartViewHolder cardAfter(int partialDays, int... dailyHeart) {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        View card = LayoutInflater.from(app).inflate(R.layout.home_covid, null);
        CovidChartViewHolder holder = new CovidChartViewHolder(card, new WeakReference<>(app), new NoOpListener());
        ArrayList<HeartMonitorData> days = new ArrayList<>();
        for (int i = 0; i < dailyHeart.length; i++) {
            // Days start at a fixed timestamp and are 86,400,000 ms, one day, apart.
            days.add(new HeartMonitorData(1700000000000L + i * 86400000L, dailyHeart[i]));
        }
        Bundle result = new Bundle();
        result.putInt("partialDataCounter", partialDays);
        result.putInt("hrAvgCounter", 10);
        result.putDouble("hrAvg", 700); // an average of 70 bpm
        result.putParcelableArrayList("resultCovid", days);
        new CovidChartCallback(holder).onResult(result);
        return holder;
    }

    @Test
    public void latestDayTenAboveAverageWarnsAndOtherwiseIsOk() {
        // The last day is 80, ten above the 70 average, and gives index -1.
        CovidChartViewHolder raised = cardAfter(0, 68, 71, 80);
        assertEquals(-1, raised.selectedIndex);
        // One bar is drawn for each of the three days.
        assertEquals(3, ((BarChart) raised.itemView.findViewById(R.id.chartHomeCovid)).getData().getEntryCount());

        // A last day of 79, nine above the average, gives index 1.
        assertEquals(1, cardAfter(0, 68, 71, 79).selectedIndex);
    }

    @Test
    public void tooManyPartialDaysMeansMissingData() {
        // With two partial days the index is 0 even though the last day, 90, is far above the
        // average.
        assertEquals(0, cardAfter(2, 68, 71, 90).selectedIndex);
    }
}
