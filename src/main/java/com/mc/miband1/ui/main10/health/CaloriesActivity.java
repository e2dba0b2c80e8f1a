/*
 * Shows the calories chart screen. initContent fills the FragmentWrapperActivity fields with the
 * calories color, the title, two view ids and a new CaloriesChartFragment. onMoreOptionsView takes
 * one action named in the launching intent and posts it to the given view, so it runs after the
 * current call returns.
 */
package com.mc.miband1.ui.main10.health;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import unnamed.BackgroundTask;
import unnamed.CaloriesChartFragment;
import unnamed.ActivityHooks;
import unnamed.FragmentWrapperActivity;
import unnamed.ConstantTask;

public class CaloriesActivity extends FragmentWrapperActivity implements ActivityHooks {

    @Override
    public final void initContent() {
        useWhiteText = ContextCompat.getColor(this, R.color.calories_progr);
        title = getString(R.string.home_calories);
        extraFlag = R.id.relativeCaloriesMoreOptions;
        settingsMode = R.id.caloriesMoreOptionsContainer;
        CaloriesChartFragment fragment = new CaloriesChartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
    }

    /**
     * Redraws through the content fragment, and does nothing while contentFragment is still null.
     */
    public final void reload() {
        if (contentFragment != null) {
            contentFragment.refreshView();
        }
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() == null) {
            return;
        }
        // A missing action extra gives -1, which matches neither branch, so nothing is posted.
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 1) {
            long ts = getIntent().getLongExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0);
            // The default 0 stands for a missing timestamp. For example, ts = 0 or any negative
            // value posts nothing, while ts = 1 posts ConstantTask(20).
            if (ts > 0) {
                view.post(new ConstantTask(20));
            }
        } else if (action == 2) {
            view.post(new BackgroundTask(this, 27));
        }
        // Reached for every action value, known or not, once the intent is present.
        clearIntentExtras();
    }

}
