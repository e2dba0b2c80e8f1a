/*
 * Item click handler for the workout-start widget configuration screen. A click stores the chosen
 * item's value in private preferences under a key that ends with this widget's id, rebuilds the
 * widget views and pushes them to AppWidgetManager, then returns RESULT_OK with the widget id and
 * closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RemoteViews;

import com.mc.miband1.widget.WidgetWorkoutStartConfigureActivity;
import com.mc.miband1.widget.WorkoutStartWidget;

public final class WorkoutStartItemClickListener implements AdapterView.OnItemClickListener {
    public final ListView listView;
    public final WidgetWorkoutStartConfigureActivity activity;

    public WorkoutStartItemClickListener(WidgetWorkoutStartConfigureActivity activity, ListView listView) {
        this.listView = listView;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked item must be an IntKey; its value is what gets stored.
        IntKey namePair = (IntKey) listView.getItemAtPosition(position);
        Context context = activity.getApplicationContext();
        Context appContext = activity.getApplicationContext();
        int mAppWidgetId = activity.appWidgetId;
        SharedPreferences.Editor setting = appContext.getSharedPreferences("63048e16-7354-4750-9480-3e808d55e5f8", Context.MODE_PRIVATE).edit();
        // Appending the widget id keeps one setting per widget instance, so widget 12 uses the key
        // prefix followed by "12".
        setting.putInt("73b368cf-942a-4467-81ff-9a9138d52f71_" + mAppWidgetId, namePair.value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        setting.apply();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int mAppWidgetId2 = activity.appWidgetId;
        RemoteViews views;
        // Failures building or pushing the views are printed and ignored, so the activity still
        // returns its result and finishes.
        try {
            views = WorkoutStartWidget.buildRemoteViews(mAppWidgetId2, context);
            appWidgetManager.updateAppWidget(mAppWidgetId2, views);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
        // The widget host keeps a newly added widget only when its configure activity finishes
        // with RESULT_OK and the widget id.
        activity.setResult(Activity.RESULT_OK, resultValue);
        activity.finish();
    }
}
