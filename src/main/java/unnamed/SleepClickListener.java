/*
 * Maps the sleep screen's click codes to preference writes, dialogs, activity starts and view
 * toggles on the owning SleepFragment. Every branch needs the fragment's context, so clicks after
 * it detaches do nothing. Each view lookup goes through fragment.rootView and is skipped when that
 * is null. Branches that change what the chart shows save preferences before calling
 * reloadSleepData(true), so the reload sees the new values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.sleep.SleepReportActivity;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;

/**
 * Click handler of the sleep screen; action picks the control:
 * 0 the graph interval buttons (1 week, 2 weeks, 1 month), 1 the more-options row, 2 the Sleep as
 * Android settings, 3 the analysis-version help, 4 share, 5 show details, 6 the sleep quality
 * box, 7 the statistics icon, 8 the edit menu of the shown day, 9 and 10 the missing-data
 * warning's dismiss and action, 11 and 12 the REM hint's dismiss and enable.
 */
public final class SleepClickListener implements View.OnClickListener {
    /**
     * Codes above 11 all fall to the default branch, which enables the REM heart option.
     */
    public final int action;
    public final SleepFragment fragment;

    public SleepClickListener(SleepFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /** The stored interval value of an interval button: 0 one week, 1 two weeks, 3 one month. */
    private static int intervalOf(View view) {
        // Any id that is neither the 2-week nor the 1-month button, the 1-week button included,
        // yields 0; so the 1-month button stores 3 and no button stores 2.
        int id = view.getId();
        if (id == R.id.sleep_chart_interval_2w) {
            return 1;
        }
        if (id == R.id.sleep_chart_interval_1m) {
            return 3;
        }
        return 0;
    }

    /** Marks the given interval button as the selected one; null clears the selection. */
    public final void onSelect(View selectedView) {
        View rootView = this.fragment.rootView;
        if (rootView == null) {
            return;
        }
        // At most one of the three buttons ends up selected, the one whose id matches; a null or
        // unrelated view deselects all three.
        int[] ids = {R.id.sleep_chart_interval_1w, R.id.sleep_chart_interval_2w, R.id.sleep_chart_interval_1m};
        for (int id : ids) {
            View view = rootView.findViewById(id);
            if (view != null) {
                view.setSelected(selectedView != null && selectedView.getId() == id);
            }
        }
    }

    private void hide(int id) {
        View rootView = this.fragment.rootView;
        // Ids missing from the current layout are skipped instead of failing.
        if (rootView != null && rootView.findViewById(id) != null) {
            rootView.findViewById(id).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        SleepFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences prefs = UserPreferences.getInstance(context);
        switch (this.action) {
            case 0:
                // The selection is updated before the null check, so a null view still clears the
                // button highlight.
                onSelect(view);
                // A null view comes from the popup menu, which stores its own interval.
                if (view != null) {
                    // Saving before reloadSleepData means the reload uses the newly chosen
                    // interval.
                    prefs.setSleepGraphInterval(intervalOf(view));
                    prefs.savePreferences(context);
                    fragment.reloadSleepData(true);
                }
                return;
            case 1: {
                View container = fragment.rootView == null ? null : fragment.rootView.findViewById(R.id.sleepMoreOptionsContainer);
                if (container != null) {
                    // Any state other than VISIBLE, INVISIBLE included, makes the container
                    // visible.
                    container.setVisibility(container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                return;
            }
            case 2:
                fragment.startActivity(new Intent(context, SleepAsAndroidSettingsActivity.class));
                return;
            case 3:
                // A null listener on OK means the button only dismisses the dialog.
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.notice_alert_title))
                        .setMessage(context.getString(R.string.sleep_parser_version_phone_limitations))
                        .setPositiveButton(android.R.string.ok, null).show();
                return;
            case 4:
                fragment.showShareDialog();
                return;
            case 5:
                if (fragment.rootView != null) {
                    fragment.rootView.findViewById(R.id.linearSleepDetails).setVisibility(View.VISIBLE);
                    // Once details are shown, the show-details button is hidden so it cannot be
                    // pressed again.
                    hide(R.id.buttonSleepShowDetails);
                }
                return;
            case 6:
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.sleep_quality_title))
                        .setMessage(context.getString(R.string.sleep_quality_generic))
                        .setPositiveButton(android.R.string.ok, null).show();
                return;
            case 7:
                fragment.startActivity(new Intent(context, SleepReportActivity.class));
                return;
            case 8: {
                // The order of the entries is the order that ClickDispatcher 21 reads.
                ArrayAdapter<String> choices = new ArrayAdapter<>(context, R.layout.select_dialog_item_compact);
                choices.add(context.getString(R.string.sleep_notes));
                choices.add(context.getString(R.string.sleep_adjust_start_end));
                choices.add(context.getString(R.string.main_edit_value));
                choices.add(context.getString(R.string.main_heart_monitor_remove));
                choices.add(context.getString(R.string.main_data_recalculate));
                choices.add(context.getString(R.string.main_sleep_reload_heart_details));
                choices.add(context.getString(R.string.share));
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.main_choose_action))
                        .setAdapter(choices, new ClickDispatcher3(this, 21))
                        .setNegativeButton(android.R.string.cancel, null).show();
                return;
            }
            case 9:
                // Dismissing and acting both store the current time in milliseconds as the last
                // warning time.
                prefs.setLastMissingDataSyncWarning(System.currentTimeMillis());
                prefs.savePreferences(context);
                hide(R.id.containerSleepMissingDataWarning);
                return;
            case 10:
                prefs.setLastMissingDataSyncWarning(System.currentTimeMillis());
                prefs.savePreferences(context);
                hide(R.id.containerSleepMissingDataWarning);
                // run() is called directly, so SleepActionRunnable kind 3 executes on the click's
                // own thread after the warning is hidden.
                new SleepActionRunnable(fragment, 3).run();
                return;
            case 11:
                // This flag is the same one the default branch sets, so the REM hint stays
                // dismissed whichever button was used.
                PreferenceStore.putBoolean(context, "4755a591-58da-427c-8ccd-02d6e618f611", true);
                hide(R.id.containerSleepREMHint);
                return;
            default:
                // Turning on sleep heart tracking and saving before reloadSleepData(true) lets the
                // reload see the new setting.
                prefs.setSleepHeart(true);
                prefs.savePreferences(context);
                PreferenceStore.putBoolean(context, "4755a591-58da-427c-8ccd-02d6e618f611", true);
                hide(R.id.containerSleepREMHint);
                fragment.reloadSleepData(true);
                return;
        }
    }
}
