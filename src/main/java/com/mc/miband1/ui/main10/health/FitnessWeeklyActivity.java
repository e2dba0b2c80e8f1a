package com.mc.miband1.ui.main10.health;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

import unnamed.FragmentHost;
import unnamed.FitnessFragment;
import unnamed.FragmentWrapperActivity;

/**
 * Weekly fitness charts screen. Every FragmentHost callback is a no-op here, except that an
 * action offered with an ad runs at once.
 */
public class FitnessWeeklyActivity extends FragmentWrapperActivity implements FragmentHost {
    @Override
    public final void initContent() {
        title = getString(R.string.fitness_weekly_charts);
        FitnessFragment fragment = new FitnessFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        contentFragment = fragment;
    }

    /** No ad is shown here: the action runs at once. */
    @Override
    public final void runWithConfirm(Runnable success, boolean skipPrompt, Runnable cancel) {
        if (success != null) {
            success.run();
        }
    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void resetState() {

    }

    @Override
    public final void hide() {

    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void showFragment(Fragment fragment) {

    }
}
