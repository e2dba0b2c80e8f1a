/*
 * Button handler for the stopwatch screen. Mode 0 stops and discards the activity's ticker, sets
 * runState to 0 and posts a UiTaskRunnable to the main looper 400 ms later. Any other mode sends
 * an intent with enabled set to false and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.ui.tools.StopWatchActivity;

public final class StopWatchDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final StopWatchActivity activity;

    public StopWatchDialogListener(StopWatchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0:
                int flag = StopWatchActivity.NO_FLAG;
                if (this.activity.ticker != null) {
                    this.activity.ticker.stop();
                }

                // runState is reset before the delayed task is posted, so that task sees the
                // stopped state unless something changes it first.
                this.activity.runState = 0;
                if (this.activity.ticker != null) {
                    this.activity.ticker.stop();
                }

                this.activity.ticker = null;
                (new Handler(Looper.getMainLooper())).postDelayed(new UiTaskRunnable(this.activity, 10), 400L);
                break;
            default:
                Intent intent = AppUtils2.createIntent("995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
                intent.putExtra("enabled", false);
                AppUtils2.sendIntent(this.activity, intent);
                this.activity.finish();
        }

    }
}
