/*
 * Copies the owning loader task's activity app list into the adapter's backing list and redraws
 * it, hiding the loading label first.
 */
package com.mc.miband1.ui;

import android.view.View;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import unnamed.AddAppLoaderTask;

/**
 * Hides the loading label and shows the loaded apps in the list.
 */
public final class AppListUpdateRunnable implements Runnable {

    public final AddAppLoaderTask owner;

    public AppListUpdateRunnable(AddAppLoaderTask t) {
        owner = t;
    }

    @Override
    public final void run() {
        AddAppActivity activity = owner.activity;
        activity.findViewById(R.id.textViewLoading).setVisibility(View.GONE);
        AddAppActivity.AppListAdapter adapter = activity.appAdapter;
        ArrayList source = activity.appList;
        ArrayList target = adapter.items;
        // Clearing before addAll replaces the shown entries instead of appending, so running this
        // twice doesn't duplicate apps.
        target.clear();
        target.addAll(source);
        activity.appAdapter.notifyDataSetChanged();
    }
}
