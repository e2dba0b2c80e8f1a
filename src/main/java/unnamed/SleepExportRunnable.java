/*
 * Runs one of two sleep exports over beginTime to endTime on whichever thread executes it. Kind 0
 * exports sleep data, and any other kind exports sleep intervals.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class SleepExportRunnable implements Runnable {
   public final int kind;
   public final long beginTime;
   public final long endTime;
   public final ThreadingEventListener listener;

   public SleepExportRunnable(ThreadingEventListener listener, long beginTime, long endTime, int kind) {
      this.kind = kind;
      this.beginTime = beginTime;
      this.endTime = endTime;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            SleepDataSync.getInstance();
            // The activity is reached by walking listener.runnable through two target fields to a
            // TweaksFragment. Each cast must hold or run throws ClassCastException. getActivity
            // returns null while the fragment is detached.
            FragmentActivity activity = ((TweaksFragment)((HealthExportRunnable)((MultiTaskRunnable3)this.listener.runnable).target).target).getActivity();
            String tag = AppConstants.DEFAULT_TAG;
            // Both branches pass false and the default tag. Only the export method differs.
            SleepDataSync.exportSleepData(activity, this.beginTime, this.endTime, false, tag);
            return;
         }
         default: {
            SleepDataSync.getInstance();
            FragmentActivity activity = ((TweaksFragment)((HealthExportRunnable)((MultiTaskRunnable3)this.listener.runnable).target).target).getActivity();
            String tag = AppConstants.DEFAULT_TAG;
            SleepDataSync.exportSleepIntervals(activity, this.beginTime, this.endTime, false, tag);
            return;
         }
      }
   }
}
