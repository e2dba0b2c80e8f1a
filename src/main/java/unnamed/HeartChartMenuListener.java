/*
 * Handles item clicks in the heart monitor chart's popup menu. The collapse toggle, the
 * custom-range item and interval items change preferences or open a dialog, then fall through to a
 * shared tail that shows a loading message and reloads the chart asynchronously. The settings,
 * zoom and share items return early without that reload. The zoom item turns the loaded heart data
 * into an HTML page that draws a Google Charts scatter chart, then opens it in WebBrowserActivity.
 * Every path returns true, marking the click as handled.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.ui.heartmonitor.HeartChartSettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;

// Heart Monitor Popup Listener
public final class HeartChartMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ClickListenerC listener;
    public final HeartMonitorFragment fragment;

    public HeartChartMenuListener(HeartMonitorFragment fragment, ClickListenerC listener) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        HeartMonitorFragment fragment = this.fragment;
        UserPreferences instance = UserPreferences.getInstance(fragment.getContext());
        if (item.getItemId() == R.id.menu_heart_collapse) {
            // This check runs before the toggle below, so isChecked still gives the item's old
            // state. When it was checked and the graph type is neither 3 nor 4, the type becomes 3
            // and a long toast names the new chart type.
            if (item.isChecked() && instance.getHeartGraphType() != 3 && instance.getHeartGraphType() != 4) {
                Toast.makeText(fragment.getContext(), "To prevent app run slow, chart type has been changed to " + fragment.getString(R.string.heart_chart_type_line_filled), Toast.LENGTH_LONG).show();
                instance.setHeartGraphType(3);
            }
            // Flipping the item and then reading it back keeps the saved collapse flag equal to
            // the new checked state.
            item.setChecked(!item.isChecked());
            instance.setHeartGraphCollapse(item.isChecked());
            instance.savePreferences(fragment.getContext());
        } else {
            if (item.getItemId() == R.id.menu_chart_settings) {
                Intent intent = new Intent(fragment.getContext(), HeartChartSettingsActivity.class);
                // The settings screen opens for a result with request code 10098, and the method
                // returns before the shared reload tail.
                fragment.startActivityForResult(intent, 10098);
                return true;
            }
            if (item.getItemId() == R.id.menu_heart_zoom_chart) {
                ArrayList<HeartMonitorData> items = fragment.loadHeartData(0L, 0L);
                // With no data the user gets a short toast, and nothing is opened or reloaded.
                if (items.size() == 0) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                    return true;
                } else {
                    // Optimize graph data
                    if (UserPreferences.getInstance(fragment.getContext()).isHeartGraphCollapse() && items.size() > 140) {
                        // With collapse on and more than 140 points, the list goes to
                        // averageIntoBuckets with 140, whose return value is unused. If that
                        // throws, a fresh load replaces the list so the chart is drawn from newly
                        // loaded data.
                        try {
                            HeartMonitorFragment.averageIntoBuckets(140, items);
                        } catch (Exception ex) {
                            items = fragment.loadHeartData(0L, 0L);
                        }
                    }
                    // The page pulls Google's chart loader script from the web, so the zoomed
                    // chart needs a network connection. The data table's header row is X and
                    // Points.
                    StringBuilder html = new StringBuilder();
                    html.append("<!DOCTYPE html><html>")
                            .append("  <head>")
                            .append("    <title>Heart Chart - ").append(fragment.getString(R.string.app_name_short)).append("</title>")
                            .append("    <meta charset=\"UTF-8\" />")
                            .append("    <meta content=\"height=device-height, width=device-width, initial-scale=1.0\" name=\"viewport\" />")
                            .append("    <script type=\"text/javascript\" src=\"https://www.google.com/jsapi\"></script>")
                            .append("    <script type=\"text/javascript\">")
                            .append("      google.load(\"visualization\", \"1\", { packages: [\"corechart\"] });")
                            .append("      google.setOnLoadCallback(drawChart);")
                            .append("      function drawChart() {")
                            .append("        var data = google.visualization.arrayToDataTable([")
                            .append("          ['X', 'Points'],");

                    // Each point becomes a row of a JavaScript Date built from the timestamp and
                    // the intensity. For example, timestamp 1000 with intensity 72 appends [ new
                    // Date(1000), 72], including the trailing comma.
                    for (HeartMonitorData data : items) {
                        html.append("[ new Date(")
                                .append(data.getTimestamp())
                                .append("), ")
                                .append(data.getIntensity())
                                .append("],");
                    }

                    // The vertical axis is pinned to start at 0, and the single series is drawn in
                    // the same red that is passed as the page colour below.
                    html.append("        ]);")
                            .append("        var options = {")
                            .append("          hAxis: { format: 'dd/MM hh:mm', gridlines: { count: 10 }, showTextEvery: 2, slantedText:'true', slantedTextAngle: '45' },")
                            .append("          vAxis: { viewWindowMode:'explicit', viewWindow:{ min:0 } },")
                            .append("          legend: 'none',")
                            .append("          interpolateNulls: true,")
                            .append("          curveType: 'function',")
                            .append("          colors: ['#F44336'],")
                            .append("          chartArea:{left:'10%',top:10,width:\"85%\",height:200},")
                            .append("          series: {")
                            .append("            0: { lineWidth: 3, pointSize: 5 }")
                            .append("          }")
                            .append("        };")
                            .append("        var chart = new google.visualization.ScatterChart(document.getElementById('chart_div'));")
                            .append("        chart.draw(data, options);")
                            .append("      }")
                            .append("    </script>")
                            .append("  </head>")
                            .append("  <body>")
                            .append("    <div id=\"chart_div\" style=\"width: 99%; height: 350px;\"></div>")
                            .append("  </body>")
                            .append("</html>");

                    // The title joins the first and last items' short date-times, so it reads as a
                    // range when the list is in time order. The empty case has already returned,
                    // so get(0) has an item.
                    String appTitle = fragment.getString(R.string.main_tab_heart_monitor) + " " + items.get(0).getDateTimeShort(fragment.getContext()) + " - " + items.get(items.size() - 1).getDateTimeShort(fragment.getContext());

                    Intent intent = new Intent(fragment.getContext(), WebBrowserActivity.class);
                    // The UUID string is the extra key for the title; the HTML and the chart's red
                    // travel under html and color.
                    intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", appTitle);
                    intent.putExtra("html", html.toString());
                    intent.putExtra("color", "#F44336");
                    fragment.getActivity().startActivity(intent);
                    return true;
                }

            }
            if (item.getItemId() == R.id.menu_heart_share) {
                fragment.showShareDialog();
                return true;
            }
            int customStartDate = R.id.menu_heart_custom_interval;
            ClickListenerC listener = this.listener;
            if (item.getItemId() == customStartDate) {
                // Opens a DateRangeDialog on the fragment's current start and end dates. Its
                // positive handler is a DialogClickHandler5 built from this listener, the interval
                // listener, false and 22. The dialog is only shown here, so the reload below runs
                // at once with the dates as they stand.
                DateRangeDialog dialog = new DateRangeDialog(fragment.getContext(), R.style.AppThemeNotify, fragment.startDate, fragment.endDate);
                dialog.positiveListener = new DialogClickHandler5(this, listener, false, 22);
                dialog.show();
            } else {
                // Any other item's id is saved as the graph interval itself, so interval menu ids
                // double as stored preference values. The id is then passed to selectIntervalView
                // with the root view and the listener.
                int interval = item.getItemId();
                instance.setHeartGraphInterval(interval);
                instance.savePreferences(fragment.getContext());
                HeartMonitorFragment.selectIntervalView(fragment.rootView, listener, interval, false);
            }
        }

        // Shared tail for the collapse toggle, the custom-range item and interval items. The
        // loading message appears only when the fragment has a progress dialog, and the chart data
        // then reloads.
        ProgressDialog2 progressDialog = fragment.callback;
        if (progressDialog != null) {
            progressDialog.showMessage(fragment.getString(R.string.loading));
        }
        fragment.loadChartDataAsync(fragment.rootView, true, false);

        return true;
    }
}
