/*
 * Puts a prepared bar data set into a steps chart and shows it, or hides the chart. The day-info
 * container found under the host's root view is shown or hidden along with the chart. The hidden
 * flag, fixed at construction, picks the branch. The root view is read only when run executes.
 */
package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.MPPointF;
import com.mc.amazfit1.R;

public final class BarChartUpdater
    implements Runnable
{
    public final BarData chartData;
    public final boolean hidden;
    public final BarChart chart;
    public final StepsFragment host;


    public BarChartUpdater( StepsFragment host, boolean hidden, BarChart chart, BarData chartData )
    {
        this.hidden = hidden;
        this.chart = chart;
        this.chartData = chartData;
        this.host = host;
    }

    @Override
    public final void run()
    {
        // Stays null when the host has no root view, so both branches leave the container
        // untouched.
        View container = null;
        View rootView = host.rootView;
        if ( rootView != null )
        {
            container = rootView.findViewById( R.id.containerStepsDayInfo );
        }
        boolean hidden = this.hidden;
        BarChart chart = this.chart;
        if ( hidden )
        {
            // 8 is View.GONE, so the chart and the container stop taking layout space.
            chart.setVisibility( 8 );
            if ( container != null )
            {
                container.setVisibility( 8 );
            }
        }
        else
        {
            chart.setData( chartData );
            // Resets any zoom and pan left from earlier data before the chart is shown.
            chart.fitScreen();
            MPPointF center = chart.getCenterOfView();
            float yPosition = center.getY();
            chart.zoom( 1.0F, 1.0F, 0.0F, yPosition, chart.getAxisLeft().getAxisDependency() );
            // 0 is View.VISIBLE; invalidate then forces a redraw with the new data.
            chart.setVisibility( 0 );
            if ( container != null )
            {
                container.setVisibility( 0 );
            }
            chart.invalidate();
        }
    }
}
