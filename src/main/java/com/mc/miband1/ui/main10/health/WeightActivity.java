/*
 * Shows the weight screen with a WeightFragment and an add-weight floating button.
 * onMoreOptionsView posts an add action when the launching intent asks for one, and scrollToTop
 * scrolls the page container. onFinished, the PairingCallback, turns the weight tab off, saves
 * that choice and closes the screen.
 */
package com.mc.miband1.ui.main10.health;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.PairingCallback;
import unnamed.ScrollToTopRunnable;
import unnamed.WeightFragment;
import unnamed.ActivityHooks;
import unnamed.WeightAddTask;
import unnamed.FragmentWrapperActivity;

public class WeightActivity extends FragmentWrapperActivity implements PairingCallback, ActivityHooks {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onFinished() {
        // The flag is set and saved before finish(), so it is stored even though the activity ends
        // right after.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setDisableTabWeight(true);
        userPreferences.savePreferences(getApplicationContext());
        finish();
    }

    @Override
    public final void initContent() {
        useWhiteText = ContextCompat.getColor(this, R.color.weightBg);
        title = getString(R.string.main_tab_weight);
        extraFlag = R.id.relativeWeightMoreOptions;
        settingsMode = R.id.weightMoreOptionsContainer;
        pendingHelpTip = "1b11b65e-822c-4a5c-9b24-38933637ac75";
        WeightFragment fragment = new WeightFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
        fabDescription = getString(R.string.weight_add_new);
        fabAction = new WeightAddTask(this, 0);
    }

    @Override
    public final void onMoreOptionsView(View view) {
        if (getIntent() == null) {
            return;
        }
        int action = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        // Only action 1 posts a task; a missing extra gives -1 and posts nothing.
        if (action == 1) {
            view.post(new WeightAddTask(this, 1));
        } else if (action == 2) {
        }
        clearIntentExtras();
    }

    /**
     * Scrolls the weight page back to its top.
     */
    public final void scrollToTop() {
        View scrollView = findViewById(R.id.scrollViewWeightMain);
        // The instanceof test also fails on null, so nothing is posted when the view is absent or
        // of another type.
        if (scrollView instanceof ScrollView) {
            // Posting queues the scroll on the view's message queue instead of running it inside
            // this call.
            scrollView.post(new ScrollToTopRunnable((ScrollView) scrollView, 0));
        }
    }
}
