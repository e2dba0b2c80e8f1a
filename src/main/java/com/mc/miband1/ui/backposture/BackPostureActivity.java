package com.mc.miband1.ui.backposture;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.BaseFragment;
import unnamed.FragmentHost;
import unnamed.FragmentWrapperActivity;
import unnamed.PosturePictureFragment;

/**
 * Shows a PosturePictureFragment inside the shared fragment-wrapper screen. The FragmentHost
 * callbacks here do nothing, except runWithConfirm and dismiss, which go to the wrapper's ad
 * and pro-only message.
 */
public class BackPostureActivity extends FragmentWrapperActivity implements FragmentHost {

    @Override
    public void hide() {

    }

    @Override
    public void showFragment(Fragment fragment) {

    }

    /**
     * Sets the title and passes an argument-less PosturePictureFragment to the wrapper as its
     * content.
     */
    @Override
    public final void initContent() {
        title = getString(com.mc.amazfit1.R.string.main_tab_back_posture);
        BaseFragment fragment = new PosturePictureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        contentFragment = fragment;
    }

    @Override
    public void resetState() {

    }

    @Override
    public void runWithConfirm(Runnable success, boolean skipPrompt, Runnable cancel) {
        showAd(success, skipPrompt, cancel);
    }

    @Override
    public void dismiss() {
        showProOnlyMessage();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
