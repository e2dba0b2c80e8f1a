/*
 * Runs one of two actions on a watchfaces fragment, chosen by the mode set at construction: asking
 * the user to confirm, or ending a pull-to-refresh.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public final class RefreshDialogTask implements Runnable {
  // 0 shows the confirmation dialog, any other value stops the refresh indicator.
  public final int mode;
  public final WatchfacesFragment fragment;

  public RefreshDialogTask(WatchfacesFragment watchfacesFragment, int i) {
    this.mode = i;
    this.fragment = watchfacesFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.mode;
    WatchfacesFragment watchfacesFragment = this.fragment;
    switch (i) {
      case 0:
        // The dialog takes its context from the fragment. Yes goes to ClickActionListener2 with
        // this task and code 23; cancel goes to DialogClickListener9 with code 19.
        new MaterialAlertDialogBuilder(watchfacesFragment.getContext()).setTitle(watchfacesFragment.getString(R.string.notice_alert_title)).setMessage(watchfacesFragment.getString(R.string.are_you_sure)).setPositiveButton(watchfacesFragment.getString(android.R.string.yes), new ClickActionListener2(this, 23)).setNegativeButton(watchfacesFragment.getString(android.R.string.cancel), new DialogClickListener9(19)).show();
        return;
      default:
        View view = watchfacesFragment.getView();
        SwipeRefreshLayout swipeRefreshLayout;
        // The fragment may have no view at this point, in which case the lookup is skipped and
        // nothing is stopped.
        if (view == null) {
          swipeRefreshLayout = null;
        } else {
          swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        }
        // The spinner is stopped only when the fragment is attached and the layout is still
        // refreshing; otherwise the call does nothing.
        if (watchfacesFragment.isAdded() && swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
          swipeRefreshLayout.setRefreshing(false);
          return;
        }
        return;
    }
  }
}
