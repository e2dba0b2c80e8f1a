/*
 * Fills a heart-zone summary view from precomputed values. For six zones it sets the percentage
 * text, formatted time, circle color and hint. It then hands the zone durations to a helper and
 * loads prebuilt pie data into the chart. All work is done in execute, inside a single try block.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.CircleView;

public final class HeartZoneUpdater extends SafeRunnable {
    public final Context context;
    /**
     * Receives the zoneDurations array through handle before the chart is updated.
     */
    public final ActionConsumer chartHelper;
    /**
     * Twelve entries are expected: indices 0–5 are zone percentages and 6–11 are the values passed
     * to the duration formatter.
     */
    public final int[] zones;
    public final long[] zoneDurations;
    public final View root;
    public final PieData heartZonesData;
    /**
     * Six hint strings, one per zone, in zone order.
     */
    public final String[] texts;

    /**
     * The arrays are stored as given and read only later, when execute runs.
     */
    public HeartZoneUpdater(Context context, View root, int[] zones, String[] texts, ActionConsumer chartHelper, long[] zoneDurations, PieData heartZonesData) {
        super();
        this.context = context;
        this.root = root;
        this.zones = zones;
        this.texts = texts;
        this.chartHelper = chartHelper;
        this.zoneDurations = zoneDurations;
        this.heartZonesData = heartZonesData;
    }

    @Override
    public void execute() {
        String[] texts = this.texts;
        int[] zones = this.zones;
        View root = this.root;
        Context context = this.context;
        UserPreferences prefs = UserPreferences.getInstance(context);

        // Any exception, such as zones having fewer than 12 entries or a view id missing from
        // root, is printed and ends the update; views set before the failure keep their new
        // values.
        try {
            ((TextView) root.findViewById(R.id.heartValueZone1))
                    .setText(zones[0] + context.getString(R.string.perc));
            ((TextView) root.findViewById(R.id.heartValueZone2))
                    .setText(zones[1] + context.getString(R.string.perc));
            ((TextView) root.findViewById(R.id.heartValueZone3))
                    .setText(zones[2] + context.getString(R.string.perc));
            ((TextView) root.findViewById(R.id.heartValueZone4))
                    .setText(zones[3] + context.getString(R.string.perc));
            ((TextView) root.findViewById(R.id.heartValueZone5))
                    .setText(zones[4] + context.getString(R.string.perc));
            ((TextView) root.findViewById(R.id.heartValueZone6))
                    .setText(zones[5] + context.getString(R.string.perc));

            ((TextView) root.findViewById(R.id.textViewHeartZone1Time))
                    .setText(UiFormatter.formatDurationWithSpacing(context, zones[6], true));
            ((TextView) root.findViewById(R.id.textViewHeartZone2Time))
                    .setText(UiFormatter.formatDurationWithSpacing(context, zones[7], true));
            ((TextView) root.findViewById(R.id.textViewHeartZone3Time))
                    .setText(UiFormatter.formatDurationWithSpacing(context, zones[8], true));
            ((TextView) root.findViewById(R.id.textViewHeartZone4Time))
                    .setText(UiFormatter.formatDurationWithSpacing(context, zones[9], true));
            ((TextView) root.findViewById(R.id.textViewHeartZone5Time))
                    .setText(UiFormatter.formatDurationWithSpacing(context, zones[10], true));
            ((TextView) root.findViewById(R.id.textViewHeartZone6Time))
                    .setText(UiFormatter.formatDurationWithSpacing(context, zones[11], true));

            ((CircleView) root.findViewById(R.id.imageViewIconBackZone1))
                    .setCircleColor(prefs.getHeartZone1Color(context));
            ((CircleView) root.findViewById(R.id.imageViewIconBackZone2))
                    .setCircleColor(prefs.getHeartZone2Color(context));
            ((CircleView) root.findViewById(R.id.imageViewIconBackZone3))
                    .setCircleColor(prefs.getHeartZone3Color(context));
            ((CircleView) root.findViewById(R.id.imageViewIconBackZone4))
                    .setCircleColor(prefs.getHeartZone4Color(context));
            ((CircleView) root.findViewById(R.id.imageViewIconBackZone5))
                    .setCircleColor(prefs.getHeartZone5Color(context));
            ((CircleView) root.findViewById(R.id.imageViewIconBackZone6))
                    .setCircleColor(prefs.getHeartZone6Color(context));

            ((TextView) root.findViewById(R.id.textViewHeartZone1Hint)).setText(String.valueOf(texts[0]));
            ((TextView) root.findViewById(R.id.textViewHeartZone2Hint)).setText(String.valueOf(texts[1]));
            ((TextView) root.findViewById(R.id.textViewHeartZone3Hint)).setText(String.valueOf(texts[2]));
            ((TextView) root.findViewById(R.id.textViewHeartZone4Hint)).setText(String.valueOf(texts[3]));
            ((TextView) root.findViewById(R.id.textViewHeartZone5Hint)).setText(String.valueOf(texts[4]));
            ((TextView) root.findViewById(R.id.textViewHeartZone6Hint)).setText(String.valueOf(texts[5]));

            ActionConsumer helper = chartHelper;
            long[] durations = zoneDurations;
            // Runs after all text and colors are set and before the chart receives its data.
            helper.handle(durations);

            PieChart chart = root.findViewById(R.id.chartHeartZones);
            chart.setData(heartZonesData);
            // Passing null clears any selected slice before the chart redraws with the new data.
            chart.highlightValues(null);
            chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
