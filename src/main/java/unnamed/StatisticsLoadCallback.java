/*
 * Callback that unpacks a Statistics parcelable from a result bundle, stores it on the chart
 * fragment, then posts UI work bound to the given view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Statistics;

public final class StatisticsLoadCallback extends DataSyncReceiver.ResultCallback {

    public final View view;
    public final StatsChartFragment presenter;

    public StatisticsLoadCallback(StatsChartFragment presenter, View view) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Bundle result) {
        Statistics s = (Statistics) ContentProviderDB.extractParcelable(result, Statistics.class);
        // Stored before the UI task is posted, on the thread that delivers the result.
        presenter.statistics = s;

        UiFormatter.runOnFragmentUi(presenter, new RunnableTask(13, this, view));
    }

}
