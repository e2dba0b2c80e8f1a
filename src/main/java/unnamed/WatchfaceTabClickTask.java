/*
 * Runs one watchface-screen action chosen by mode. Modes 0 to 2 highlight a section and simulate a
 * tap on it; any other mode shows a loading toast and starts background work.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.tools.WatchfacesWrapperActivity;

public final class WatchfaceTabClickTask implements Runnable {
  public final int mode;
  public final WatchfacesWrapperActivity activity;

  public WatchfaceTabClickTask(WatchfacesWrapperActivity watchfacesWrapperActivity, int i) {
    this.mode = i;
    this.activity = watchfacesWrapperActivity;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.mode) {
      case 0:
        UiFormatter.highlightView(this.activity, R.id.relativeCustomWatchface);
        this.activity.findViewById(R.id.relativeCustomWatchface).performClick();
        return;
      case 1:
        UiFormatter.highlightView(this.activity, R.id.relativeBuildWatchface);
        this.activity.findViewById(R.id.relativeBuildWatchface).performClick();
        return;
      case 2:
        UiFormatter.highlightView(this.activity, R.id.relativeWatchfaceAmazfitWatchfacesCom);
        this.activity.findViewById(R.id.relativeWatchfaceAmazfitWatchfacesCom).performClick();
        return;
      default:
        AppUtils2.showToast(this.activity.getApplicationContext(), 0, this.activity.getString(R.string.loading));
        // The work runs on a new thread, started after the toast is shown.
        new Thread(new LastSyncClickListener(this, 10)).start();
        return;
    }
  }
}
