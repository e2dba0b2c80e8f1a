package com.mc.miband1.ui;

import android.view.View;

import com.mc.amazfit1.R;

import unnamed.ColorInputWatcher;
import unnamed.AddAppLoaderTask;

/**
 * Clears the app list, shows the loading label and reloads the apps in the background.
 */
public final class ClearAppListRunnable implements Runnable {

    public final ColorInputWatcher appListHolder;

    public ClearAppListRunnable(ColorInputWatcher c) {
        appListHolder = c;
    }

    @Override
    public final void run() {
        // editor has to be an AddAppActivity. This touches views, so it must run on the UI thread;
        // only the reload goes to a new thread.
        AddAppActivity activity = (AddAppActivity) appListHolder.editor;
        activity.appAdapter.items.clear();
        activity.appAdapter.notifyDataSetChanged();
        activity.findViewById(R.id.textViewLoading)
                .setVisibility(View.VISIBLE);
        new Thread(new AddAppLoaderTask(activity)).start();
    }
}
