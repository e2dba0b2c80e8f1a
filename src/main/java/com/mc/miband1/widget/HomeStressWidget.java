/*
 * Home-screen widget that shows the stress card from the app's home screen, built on
 * BaseSleepWidget. createContentView inflates the card and widens its add button view to fit the
 * scaled widget width. fillViews loads preferences if needed, then binds through a
 * StressViewHolder that carries a WidgetUpdateTask2 in mode 6. onReceive refreshes on one
 * dedicated stress action, no more often than once per second per instance.
 */
package com.mc.miband1.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

import unnamed.AppUtils2;
import unnamed.BaseSleepWidget;
import unnamed.NoOpListener;
import unnamed.StressViewHolder;
import unnamed.WidgetUpdateTask2;

public class HomeStressWidget extends BaseSleepWidget {

    /**
     * Last accepted refresh time. It starts at 0, so the first stress broadcast always passes.
     */
    public long lastUpdateTime;


    @Override
    public final int getRequestCode() {
        // Fixed value supplied to BaseSleepWidget through this override.
        return 10181;
    }

    @Override
    public final View createContentView(Context context) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        if (inflater == null) {
            return null;
        }

        int outWidth = getScaledWidth();

        View view = inflater.inflate(R.layout.home_stress8, null);

        View rootViewHeader = view.findViewById(R.id.imageViewStressAdd);
        // Width is the scaled width minus 22 dp. For example, at density 3, 900 px gives 834 px.
        rootViewHeader.getLayoutParams().width = outWidth - AppUtils2.dpToPx(context, 22);

        return view;
    }


    @Override
    public final void fillViews(Context context, RemoteViews views, View view, int[] appWidgetIds) {
        try {


            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // When the preferences singleton is empty, one load is tried. If it throws, binding is
            // skipped.
            if (userPreferences == null) {
                try {
                    UserPreferences.load(context);
                    userPreferences = UserPreferences.getInstance(context);
                } catch (Exception e1) {

                }
            }


            if (userPreferences != null) {

                StressViewHolder stressViewHolder = new StressViewHolder(view, new WeakReference(context), new NoOpListener());
                // Mode 6 tells WidgetUpdateTask2 which widget it is finishing. It is attached
                // before bindContent runs.
                stressViewHolder.pendingRunnable = new WidgetUpdateTask2(this, context, view, views, appWidgetIds, 6);
                stressViewHolder.bindContent();


            }
        } catch (Throwable e) {
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        final String action = intent.getAction();

        if ("ac25eabe-86d6-41d8-838d-252f41657e2c".equals(action) ) {

            long time = System.currentTimeMillis() - lastUpdateTime;
            // One-second throttle. A broadcast 999 ms after the last refresh is dropped and not
            // retried; one at 1000 ms or later refreshes.
            if (time >= 1000) {
                lastUpdateTime = System.currentTimeMillis();
                refresh(context);
            }


        }


    }


}
