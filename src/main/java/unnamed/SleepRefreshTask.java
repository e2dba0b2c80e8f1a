package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * The actions of the light sleep screen (SleepLightFragment), numbered as the other sleep screen's
 * (SleepActionRunnable): 1 queues a refresh once the view is laid out, 2 refreshes the list, 3
 * queues a refresh after the heart range filter changed, and 4 asks before switching back to the
 * other sleep mode.
 */
public final class SleepRefreshTask implements Runnable {
    public final int action;
    public final SleepLightFragment fragment;

    public SleepRefreshTask(SleepLightFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SleepLightFragment fragment = this.fragment;
        switch (this.action) {
            case 1:
            case 3:
                UiFormatter.runOnFragmentUi(fragment, new SleepRefreshTask(fragment, 2));
                return;
            case 2:
                // Only while the fragment still has a view and is attached.
                if (fragment.rootView != null && fragment.getContext() != null) {
                    fragment.loadData();
                }
                return;
            case 4: {
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                // The other sleep screen switches to this one with mode 1; this one goes back to
                // mode 0 and lets its host rebuild the tabs.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(fragment.getString(R.string.notice_alert_title))
                        .setMessage(fragment.getString(R.string.are_you_sure))
                        .setPositiveButton(fragment.getString(android.R.string.ok), (dialog, which) -> {
                            Context ctx = fragment.getContext();
                            if (ctx == null) {
                                return;
                            }
                            UserPreferences prefs = UserPreferences.getInstance(ctx);
                            prefs.setSleepSyncMode(0);
                            prefs.savePreferences(ctx);
                            if (fragment.listener instanceof Refreshable2) {
                                ((Refreshable2) fragment.listener).refresh();
                            }
                        })
                        .setNegativeButton(fragment.getString(android.R.string.cancel), null)
                        .show();
                return;
            }
            default:
                return;
        }
    }
}
