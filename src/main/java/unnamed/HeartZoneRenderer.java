package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The adapter of the workouts list on the workouts pages (an AdapterLinearLayout). It shows the
 * first FIRST_ROWS workouts; each press of "load more" (hasMore) shows LOAD_STEP more. A row is
 * filled at once, then again when a background WorkoutChartTask has compared the workout with
 * earlier ones of the same type (the comparison the user chose in the settings). A tap opens the
 * workout; a long press offers open, title, delete, sync and share.
 */
public final class HeartZoneRenderer extends ArrayAdapter {
    /** Rows shown before "load more" is pressed; the pages show the button above this count. */
    public static final int FIRST_ROWS = 4;
    /** Rows added by each "load more". */
    public static final int LOAD_STEP = 10;

    /** The screen that shows the list; sharing needs it. */
    public final WeakReference<Activity> activityRef;
    /** The workouts in list order, newest first. items is the same list. */
    public final List workouts;
    public final List items;
    /**
     * How many rows are shown. A new adapter that replaces an older one on the same list takes
     * this over, so rows opened with "load more" stay open after a reload.
     */
    public int data = FIRST_ROWS;
    private final int rowLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HeartZoneRenderer(Activity activity, int rowLayout, List workouts) {
        super(activity, rowLayout, workouts);
        this.activityRef = new WeakReference<>(activity);
        this.workouts = workouts;
        this.items = workouts;
        this.rowLayout = rowLayout;
    }

    @Override
    public int getCount() {
        return Math.min(Math.max(data, 0), workouts.size());
    }

    /**
     * Shows LOAD_STEP more rows. Returns true while some workouts are still hidden, so the
     * caller keeps its "load more" button; false once every workout is shown.
     */
    public boolean hasMore() {
        data = Math.max(data, FIRST_ROWS) + LOAD_STEP;
        notifyDataSetChanged();
        return data < workouts.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        Workout workout = (Workout) workouts.get(position);
        bind(row, workout);
        row.setOnClickListener(new RowClick(this, workout));
        row.setOnLongClickListener(new RowClick(this, workout));
        // The comparison reads other workouts of the list, so it runs off the main thread and
        // binds the row again when it is done.
        if (!workout.isCalcStatsDiffLastCalculated()) {
            new Thread(new WorkoutChartTask(this, position, workout, getContext().getApplicationContext(), handler, row)).start();
        }
        return row;
    }

    /** Fills one row; a row built from another layout is left as it is. */
    public void bind(View row, Workout workout) {
        if (row == null || workout == null) {
            return;
        }
        Context context = getContext();
        UserPreferences prefs = UserPreferences.getInstance(context);
        ImageView icon = (ImageView) row.findViewById(R.id.imageViewWorkoutRowType);
        if (icon != null) {
            int drawable = workout.getWorkoutTypeDrawableId(context);
            if (drawable != 0) {
                icon.setImageResource(drawable);
            }
        }
        TextView title = (TextView) row.findViewById(R.id.textViewWorkoutRowTitle);
        if (title != null) {
            title.setText(TextUtils.isEmpty(workout.getTitle()) ? workout.getWorkoutTypeName(context) : workout.getTitle());
        }
        TextView date = (TextView) row.findViewById(R.id.textViewWorkoutRowDate);
        if (date != null) {
            date.setText(UiFormatter.formatDateTimeCombined(context, workout.getStartDateTime()));
        }
        TextView stats = (TextView) row.findViewById(R.id.textViewWorkoutRowStats);
        if (stats != null) {
            StringBuilder text = new StringBuilder(AppUtils2.formatDuration(workout.getSeconds(), context));
            // 0 and 1 both mean no distance.
            if (workout.getDistance() > 1) {
                text.append("  ").append(AppUtils2.formatDistance(workout.getDistance(), prefs.getDistanceUnit(), context, null, true, false));
            }
            int calories = workout.getCalories(context);
            if (calories > 0) {
                text.append("  ").append(calories).append(" kcal");
            }
            if (workout.getHeartAvg() > 0) {
                text.append("  ").append(workout.getHeartAvg()).append(" bpm");
            }
            stats.setText(text.toString());
        }
        TextView compare = (TextView) row.findViewById(R.id.textViewWorkoutRowCompare);
        if (compare != null) {
            if (workout.isCalcStatsDiffLastCalculated() && workout.getTotalSecondsLast() > 0) {
                compare.setText(context.getString(R.string.workout_row_compare, context.getString(R.string.compare_last),
                        workout.getTotalSecondsDiffPerc(), workout.getCaloriesDiffPerc()));
                compare.setVisibility(View.VISIBLE);
            } else {
                compare.setVisibility(View.GONE);
            }
        }
    }

    /** Opens the workout on a tap, and the options list on a long press. */
    private static final class RowClick implements View.OnClickListener, View.OnLongClickListener {
        private final HeartZoneRenderer adapter;
        private final Workout workout;

        RowClick(HeartZoneRenderer adapter, Workout workout) {
            this.adapter = adapter;
            this.workout = workout;
        }

        @Override
        public void onClick(View view) {
            Context context = adapter.getContext();
            Intent intent = new Intent(context, WorkoutDetailsActivity.class);
            intent.putExtra("workout", UserPreferences.getInstance(context).putTransientObject(workout));
            context.startActivity(intent);
        }

        @Override
        public boolean onLongClick(View view) {
            Context context = adapter.getContext();
            // The order is the one DialogClickListener (case 25) acts on.
            String[] options = {
                    context.getString(R.string.open),
                    context.getString(R.string.workout_set_title),
                    context.getString(R.string.workout_row_delete),
                    context.getString(R.string.sync),
                    context.getString(R.string.share)};
            new MaterialAlertDialogBuilder(context)
                    .setTitle(TextUtils.isEmpty(workout.getTitle()) ? workout.getWorkoutTypeName(context) : workout.getTitle())
                    .setItems(options, new DialogClickListener(25, workout, adapter))
                    .show();
            return true;
        }
    }
}
