/*
 * Configuration screen for a newly placed workout-start widget: it shows a full-screen list of the
 * workout types from Workout.getWorkoutsList, passes item taps to WorkoutStartItemClickListener
 * and the cancel button to SettingsClickListener, and reads the widget id from the launching
 * intent's extras.
 */
package com.mc.miband1.widget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;

import java.util.List;

import unnamed.BaseInsetsActivity;
import unnamed.IntKey;
import unnamed.SettingsClickListener;
import unnamed.WorkoutStartItemClickListener;
import unnamed.WorkoutTypeAdapter2;

public class WidgetWorkoutStartConfigureActivity extends BaseInsetsActivity {
    public static final int defaultId = 0;

    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result starts as cancelled, so if the screen closes before a choice is made, the
        // widget host treats the placement as abandoned.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.activity_widget_workoutstart_configure);

        // Forces the window to fill the screen in both directions.
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        findViewById(R.id.cancel_button).setOnClickListener(new SettingsClickListener(this, 7));

        ListView listView = (ListView) findViewById(R.id.list);

        List<IntKey> list = Workout.getWorkoutsList(getApplicationContext());

        WorkoutTypeAdapter2 adapter = new WorkoutTypeAdapter2(this, R.layout.list_row_workout_type, list);
        adapter.items = list;
        adapter.activity = this;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new WorkoutStartItemClickListener(this, listView));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Without a valid widget id there is nothing to configure, so the activity closes right
        // away and keeps the cancelled result.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
    }
}
