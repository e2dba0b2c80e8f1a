/*
 * Runs one sleep-screen action on the owning fragment, chosen by a code fixed at construction.
 * Code 1 and the default path both end by posting a new runnable with code 4 through
 * UiFormatter.runOnFragmentUi. That runnable reloads data only while the fragment still has a root
 * view and a context. Before that, the default path fetches the day's sleep record again through
 * ContentProviderDB, keyed by dayDate, and stores it in owner.sleepData.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * Runs one of the sleep screen actions, selected by an action code.
 */
public final class SleepActionRunnable implements Runnable {

    public final int action;
    public final SleepFragment owner;

    public SleepActionRunnable(SleepFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SleepFragment.showSleepRangeDialog(owner.getContext());
                return;
            case 1:
                // Hands the reload to code 4, so reloadSleepData runs through runOnFragmentUi
                // rather than directly here.
                UiFormatter.runOnFragmentUi(owner, new SleepActionRunnable(owner, 4));
                return;
            case 2: {
                // Asks for confirmation: the positive button passes this runnable to
                // ClickDispatcher3 with code 20, and the negative button gets CancelClickListener
                // with code 28.
                new MaterialAlertDialogBuilder(owner.getContext())
                        .setTitle(owner.getString(R.string.notice_alert_title))
                        .setMessage(owner.getString(R.string.are_you_sure))
                        .setPositiveButton(owner.getString(android.R.string.ok),
                                new ClickDispatcher3(this, 20))
                        .setNegativeButton(owner.getString(android.R.string.cancel),
                                new CancelClickListener(28))
                        .show();
                return;
            }
            case 3: {
                String urlSuffix = new MultiKindFormatter(11).toString();
                Intent intent = new Intent(owner.getContext(), WebBrowserActivity.class);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", owner.getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                StringBuilder sb = new StringBuilder(AppStrings.getSystemTag());
                TextHelpers.putExtraWithSuffix(sb, urlSuffix, "?lang=", intent,
                        "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                owner.startActivity(intent);
                return;
            }
            case 4: {
                View rootView = owner.rootView;
                Context context = owner.getContext();
                // Refresh only while the fragment still has a view and is attached
                if (rootView != null && context != null) {
                    owner.reloadSleepData(false);
                }
                return;
            }
            default:
                // Any code other than 0 to 4 fetches the day record again before reloading.
                syntheticUpdateStats();
        }
    }

    private void syntheticUpdateStats() {
        // Needs the current sleepData for its dayDate; with none, or once detached, nothing is
        // fetched or reloaded.
        if (owner.sleepData != null && owner.getContext() != null) {
            long dayDate = owner.sleepData.getDayDate();
            Context ctx = owner.getContext();
            QueryBuilder2 qb = new QueryBuilder2();
            qb.put(dayDate, "dayDate");
            // Replaces sleepData with the provider's result for the same day; the query bundle
            // carries only dayDate.
            owner.sleepData = (SleepDayData) ContentProviderDB.extractParcelable(
                    ContentProviderDB.callProviderWithRetry(ctx, "e5627bef-e288-401a-bdcf-a5e12f43226d",
                            ContentProviderDB.buildQueryBundle(qb)),
                    SleepDayData.class);
            UiFormatter.runOnFragmentUi(owner, new SleepActionRunnable(owner, 4));
        }
    }
}
