/*
 * Shows the heart monitor screen. initContent sets up the HeartMonitorFragment and a share action.
 * For three device kinds read from UserPreferences it opens an AddHeartDialog; for other devices
 * it sets a floating-button action instead. onMoreOptionsView may swap the floating button icon
 * and then handles one action carried by the launching intent. It posts that action to the given
 * view, so the action runs after the current call returns.
 */
package com.mc.miband1.ui.main10.health;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.DeferredAction;
import unnamed.HeartMonitorFragment;
import unnamed.ChartController;
import unnamed.ActivityHooks;
import unnamed.FragmentWrapperActivity;
import unnamed.HeartActivityTask;
import unnamed.ViewActionRunnable;
import unnamed.AddHeartDialog;
import unnamed.ChartDataEntry;

public class HeartActivity extends FragmentWrapperActivity implements ActivityHooks {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void initContent() {
        useWhiteText = ContextCompat.getColor(this, R.color.heart);
        title = getString(R.string.main_tab_heart_monitor);
        extraFlag = R.id.relativeHeartMoreOptions;
        settingsMode = R.id.heartMoreOptionsContainer;
        pendingHelpTip = "1b11b65e-822c-4a5c-9b24-38933637ac75";
        HeartMonitorFragment fragment = new HeartMonitorFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Set before the device check, so the share action exists on every path out of this
        // method.
        shareAction = new HeartActivityTask(this, 0);
        // These devices leave the method early, either after the dialog or when the fragment has
        // no Context yet. fabDescription and fabAction are therefore not set for them here.
        if (userPreferences.isAmazfitSportWatch() || userPreferences.isEverestOrStratos() || userPreferences.isPopOrBipUBand()) {
            Context context = ((HeartMonitorFragment) contentFragment).getContext();
            if (context == null) {
                return;
            }
            AddHeartDialog addHeartDialog = new AddHeartDialog(context, new ChartController(context, 9), null);
            addHeartDialog.show();
            return;
        }
        fabDescription = getString(R.string.heart_monitor_measure_now_title);
        fabAction = new HeartActivityTask(this, 1);
    }

    /** Draws the heart page again with the current data. */
    public final void reload() {
        if (contentFragment != null) {
            contentFragment.refreshView();
        }
    }

    @Override
    public final void onMoreOptionsView(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        FloatingActionButton floatingActionButton = findViewById(R.id.fabMain);
        // The icon is replaced only when the button exists and the band source is not S4.
        if (floatingActionButton != null && !userPreferences.isBandSourceS4()) {
            floatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, 2131231332));
        }
        if (getIntent() == null) {
            return;
        }
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 1) {
            // Action 1 carries a ChartDataEntry; when that entry is missing, nothing is posted.
            ChartDataEntry e = getIntent().getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            if (e != null) {
                view.post(new DeferredAction(6, this, e));
            }
        } else if (action == 2) {
            view.post(new HeartActivityTask(this, 2));
        } else if (action == 3) {
            // Actions 3 and 4 wait 200 ms instead of running on the next pass of the view's queue.
            view.postDelayed(new ViewActionRunnable(0, view), 200);
        } else if (action == 4) {
            view.postDelayed(new DeferredAction(7, this, view), 200);
        }
        // Runs for any action value once the intent is present.
        clearIntentExtras();
    }

}
