/*
 * Shows the steps screen. initContent installs a StepsFragment and an add-steps floating button
 * backed by StepsAddTask mode 0. onMoreOptionsView posts one action named by the launching intent
 * to the given view.
 */
package com.mc.miband1.ui.main10.health;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.StepsData;

import unnamed.StepsFragment;
import unnamed.ActivityHooks;
import unnamed.FragmentWrapperActivity;
import unnamed.RunnableTask;
import unnamed.StepsAddTask;

public class StepsActivity extends FragmentWrapperActivity implements ActivityHooks {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void initContent() {
        useWhiteText = ContextCompat.getColor(this, R.color.steps);
        title = getString(R.string.main_tab_steps);
        extraFlag = R.id.relativeStepsMoreOptions;
        settingsMode = R.id.stepsMoreOptionsContainer;
        pendingHelpTip = "1b11b65e-822c-4a5c-9b24-38933637ac75";
        StepsFragment fragment1 = new StepsFragment();
        Bundle bundle = new Bundle();
        fragment1.setArguments(bundle);
        contentFragment = fragment1;
        fabDescription = getString(R.string.steps_add_new);
        fabAction = new StepsAddTask(this, 0);
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() == null) {
            return;
        }
        // Action 1 reuses StepsAddTask with mode 1. Action 2 hands the intent's StepsData, null
        // included, to RunnableTask. The -1 from a missing extra matches neither branch.
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        if (action == 1) {
            view.post(new StepsAddTask(this, 1));
        } else if (action == 2) {
            StepsData stepsData = getIntent().getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            view.post(new RunnableTask(5, this, stepsData));
        }
        // Reached for every action value once the intent is present.
        clearIntentExtras();
    }

}
