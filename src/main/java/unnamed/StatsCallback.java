package unnamed;

import android.os.Bundle;
import android.view.View;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.Statistics;

/**
 * Receives the statistics a statistics tab asked for, stores them on the tab and then draws its
 * chart on the UI thread (RunnableTask 12).
 */
public final class StatsCallback extends DataSyncReceiver.ResultCallback {

    public final View view;
    public final StatisticsChartFragment presenter;

    public StatsCallback(StatisticsChartFragment presenter, View view) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Bundle result) {
        // Statistics are stored on the presenter first, so the UI task queued next can read them.
        Statistics s = (Statistics) ContentProviderDB.extractParcelable(result, Statistics.class);
        presenter.statistics = s;

        UiFormatter.runOnFragmentUi(presenter, new RunnableTask(12, this, view));
    }
}
