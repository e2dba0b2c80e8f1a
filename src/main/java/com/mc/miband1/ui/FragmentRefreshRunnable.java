/*
 * When run, takes the pager adapter's current fragment and calls its onViewReady with that
 * fragment's view, if the fragment implements both callback interfaces.
 */
package com.mc.miband1.ui;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;

import unnamed.ClickListener;
import unnamed.ViewCallback;

public final class FragmentRefreshRunnable implements Runnable {

    public final MainAppActivity.MainPagerAdapter owner;

    public FragmentRefreshRunnable(MainAppActivity.MainPagerAdapter a) {
        owner = a;
    }

    @Override
    public final void run() {
        Reference ref = owner.currentFragmentRef;
        // The reference may be null, or cleared so get() returns null; instanceof is then false
        // and nothing runs.
        if (ref != null) {
            Fragment frag = (Fragment) ref.get();
            if (frag instanceof ViewCallback && frag instanceof ClickListener) {
                ((ViewCallback) frag).onViewReady(frag.getView());
            }
        }
    }
}
