package com.mc.miband1.ui.games;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

import unnamed.FragmentHost;
import unnamed.FragmentWrapperActivity;
import unnamed.GamesFragment;

public class GamesActivity extends FragmentWrapperActivity implements FragmentHost {
    /**
     * Shows GamesFragment with an empty argument bundle and skips ads; the FragmentHost callbacks
     * do nothing except runWithConfirm and dismiss (the wrapper's ad and pro-only message), and
     * isEnabled always reports false.
     */
    @Override
    public final void initContent() {
        title = getString(R.string.main_tab_games);
        adsSkipped = true;
        Bundle bundle = new Bundle();
        GamesFragment fragment = new GamesFragment();
        fragment.setArguments(bundle);
        contentFragment = fragment;
    }

    @Override
    public final void showFragment(Fragment fragment) {

    }

    @Override
    public final void resetState() {

    }

    @Override
    public final void runWithConfirm(Runnable success, boolean skipPrompt, Runnable cancel) {
        showAd(success, skipPrompt, cancel);
    }

    @Override
    public final void dismiss() {
        showProOnlyMessage();
    }

    @Override
    public final void hide() {

    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
