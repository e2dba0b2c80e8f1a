/*
 * Home-screen widget that shows the daily steps card from the app's home screen, built on
 * BaseSleepWidget. createContentView inflates the card and sets the width of its steps chart
 * details view from the scaled widget width. fillViews loads preferences if needed, then binds
 * through an ActivityStateHolder that carries a WidgetUpdateTask2 in mode 5. onReceive uses the
 * same two steps actions and the same ten-second throttle as HomeStepsStreakWidget.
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

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseSleepWidget;
import unnamed.NoOpListener;
import unnamed.ActivityStateHolder;
import unnamed.WidgetUpdateTask2;

public class HomeStepsWidget extends BaseSleepWidget {

    /**
     * Last accepted refresh time. It starts at 0, so the first steps broadcast always refreshes.
     */
    public long lastUpdateTime;


    @Override
    public final int getRequestCode() {
        // Fixed value supplied to BaseSleepWidget through this override.
        return 10176;
    }

    @Override
    public final View createContentView(Context context) {
        LayoutInflater inflater = AppUtils2.getLayoutInflater(context);
        if (inflater == null) {
            return null;
        }

        int outWidth = getScaledWidth();

        View view = inflater.inflate(R.layout.home_steps8, null);

        View rootViewHeader = view.findViewById(R.id.stepsChartDetails);
        // The chart details view gets the scaled width minus 22 dp. For example, 600 px at density
        // 2 gives 556 px.
        rootViewHeader.getLayoutParams().width = outWidth - AppUtils2.dpToPx(context, 22);

        return view;
    }


    @Override
    public final void fillViews(Context context, RemoteViews views, View view, int[] appWidgetIds) {
        try {


            UserPreferences userPreferences = UserPreferences.getInstance(context);
            // One load attempt when the preferences singleton is empty. A failure leaves it null
            // and skips binding.
            if (userPreferences == null) {
                try {
                    UserPreferences.load(context);
                    userPreferences = UserPreferences.getInstance(context);
                } catch (Exception e1) {

                }
            }


            if (userPreferences != null) {

                ActivityStateHolder stepsViewHolder = new ActivityStateHolder(view, new WeakReference(context), new NoOpListener());
                stepsViewHolder.pendingRunnable = new WidgetUpdateTask2(this, context, view, views, appWidgetIds, 5);
                // Mode 5 selects this widget's handling in WidgetUpdateTask2. It is assigned
                // before bindContent is called.
                stepsViewHolder.bindContent();


            }
        } catch (Throwable e) {
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        final String action = intent.getAction();

        // The second action is read from a Supplier on each call and compared with the incoming
        // action.
        if ("998806ff-c8ea-45cb-8e07-57f899f77cbe".equals(action) || ((String) AppStrings.STEPS_UPDATE_ACTION.get()).equals(action)) {

            long time = System.currentTimeMillis() - lastUpdateTime;
            // With the last refresh at 20 000, broadcasts before 30 000 are ignored; the first one
            // at or after 30 000 refreshes.
            if (time >= 10000) {
                lastUpdateTime = System.currentTimeMillis();
                refresh(context);
            }


        }


    }


}
