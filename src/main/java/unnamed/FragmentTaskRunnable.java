/*
 * Runs one of three fragment tasks, chosen by taskId. Id 0 may start a background sync, id 1 stops
 * a swipe-refresh spinner that is still running, and any other id shows a message with a callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class FragmentTaskRunnable implements Runnable {
    public final int taskId;
    public final HomeFragment2 fragment;

    public FragmentTaskRunnable(HomeFragment2 fragment, int taskId) {
        this.taskId = taskId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                HomeFragment2 fragment = this.fragment;
                // A detached or hidden fragment is skipped. Any exception thrown inside the try,
                // for example from a missing context, is swallowed, so no sync starts.
                if (!fragment.isDetached() && !fragment.isHidden()) {
                    try {
                        UserPreferences instance = UserPreferences.getInstance(fragment.getContext());
                        PreferenceStore store = PreferenceStore.INSTANCE;
                        Context context = fragment.getContext();
                        store.getClass();
                        // The sync starts only when the stored notificationSelfCheckDisable flag
                        // is false, preferences were found, and asking for notification access is
                        // not disabled.
                        if (!PreferenceStore.getBoolean(context, "notificationSelfCheckDisable")) {
                            if (instance != null) {
                                if (!instance.isDisableAskNotificationAccess()) {
                                    fragment.startBackgroundSync();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 1:
                View view = this.fragment.getView();
                // getView is null before the view is created and after it is destroyed, so the
                // lookup is guarded and the spinner is then left alone.
                SwipeRefreshLayout swipeRefreshLayout = view == null ? null : (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
                // Nothing happens when the fragment is no longer added or no refresh is running,
                // so calling this more than once is harmless.
                if (this.fragment.isAdded() && swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            default:
                // Every id other than 0 and 1 ends here; the callback adapter is given this
                // runnable and kind 19.
                AppUtils2.showMessage(this.fragment.getContext(), "adef7e89-3ced-4877-913c-60ca78202524", "66098c72-321b-46ac-9223-0261aacdaa51", new CallbackAdapter4(this, 19), 0);
                return;
        }
    }
}
