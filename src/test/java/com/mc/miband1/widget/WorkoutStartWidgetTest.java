/*
 * Checks a tap on the workout-start widget. A widget is created through ShadowAppWidgetManager,
 * and workout type 7 is stored for it in shared preferences. onUpdate then binds its views.
 * Clicking the root image must broadcast the toggle action carrying 7. Feeding that broadcast to
 * onReceive without a licence must show the pro-only toast.
 */
package com.mc.miband1.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** Job 52 (workout-start widget): a tap carries the widget's workout; unlicensed, it stops at the pro notice. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutStartWidgetTest {

    private static final String WORKOUT = "ce52a851-d029-4282-beff-a334ab89cafa";

    @Test
    public void tapSendsTheChosenWorkoutAndUnlicensedShowsProOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Default preferences are saved so that the widget code finds a stored profile.
        new UserPreferences(app, false).savePreferences(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WorkoutStartWidget.class, R.layout.widget_workout_start);
        // The key ends in the widget id, so each widget instance has its own workout, and commit()
        // writes it synchronously before onUpdate reads it.
        app.getSharedPreferences("63048e16-7354-4750-9480-3e808d55e5f8", 0).edit()
                .putInt("73b368cf-942a-4467-81ff-9a9138d52f71_" + id, 7).commit();
        // onUpdate must run first so the widget's views carry the click intent.
        new WorkoutStartWidget().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});

        widgets.getViewFor(id).findViewById(R.id.imageViewRoot).performClick();
        Intent tap = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.mc.miband.widget.workoutStartToggle".equals(i.getAction())) tap = i;
        }
        assertNotNull(tap);
        // The -1 default tells a missing extra apart from the stored 7.
        assertEquals(7, tap.getIntExtra(WORKOUT, -1));

        new WorkoutStartWidget().onReceive(app, tap);
        // Runs the posted work so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.pro_only), ShadowToast.getTextOfLatestToast());
    }
}
