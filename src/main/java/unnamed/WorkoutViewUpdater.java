/*
 * Runnable that refreshes a workout start card. It replaces the adapter's list with the given
 * workouts, then fills the card's last-workout views from one Workout: icon, title, active
 * minutes, average heart rate, calories and distance, in that order. Diff stats are bound
 * directly, or computed on a new thread by DeferredUiTask when not yet calculated, and the
 * holder's pending action runs last. Views are looked up on the holder's itemView, and only the
 * icon and title lookups tolerate a missing view.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WorkoutViewUpdater implements Runnable {

    public final WorkoutQueryTask holder;
    public final List workouts;
    public final Workout workout;

    public WorkoutViewUpdater(WorkoutQueryTask holder, List workouts, Workout workout) {
        this.workouts = workouts;
        this.workout = workout;
        this.holder = holder;
    }

    @Override
    public final void run() {
        WorkoutStartViewHolder viewHolder = this.holder.holder;
        WorkoutStartViewHolder.WorkoutStartAdapter adapter = viewHolder.adapter;
        // The list is refreshed even when the context or workout is null, because this block runs
        // before those checks.
        if (adapter != null) {
            ArrayList itemCollection = adapter.items;
            itemCollection.clear();
            itemCollection.addAll(this.workouts);
            adapter.notifyDataSetChanged();
        }

        View itemView = viewHolder.itemView;
        Context context = viewHolder.getContext();
        // Without a context or a workout, nothing on the card changes.
        if (context != null) {
            Workout workoutObject = this.workout;
            if (workoutObject != null) {
                try {
                    UserPreferences preferences = UserPreferences.getInstance(context);

                    ImageView imageView = itemView.findViewById(R.id.imageViewWorkoutLast);
                    if (imageView != null) {
                        int drawableId = Workout.getWorkoutTypeDrawableId(context, workoutObject.getType());
                        // An ImageView tagged "tinted" gets the raw drawable with no color filter,
                        // and a drawableId of 0 goes to Glide unchanged on this path.
                        if ("tinted".equals(imageView.getTag())) {
                            com.bumptech.glide.Glide.with(viewHolder.getContext()).load(drawableId)
                                    .into(imageView);
                        } else {
                            if (drawableId == 0) {
                                // Untagged views fall back to a generic icon when the workout type
                                // has no drawable.
                                drawableId = R.drawable.f_generic;
                            }

                            // color matrix that inverts the icon's colors
                            float[] invertMatrix = new float[]{
                                    -1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F,
                                    255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};

                            // Glide is called only while the activity is alive, and any throw here
                            // is swallowed so a failed icon does not stop the other fields from
                            // being set.
                            try {
                                if (UiFormatter.isActivityAlive(viewHolder.getContext())) {
                                    com.bumptech.glide.Glide.with(viewHolder.getContext()).load(drawableId).into(imageView);
                                    imageView.setColorFilter(new ColorMatrixColorFilter(invertMatrix));
                                }
                            } catch (Throwable ignored) {

                            }
                        }
                    }

                    TextView titleView = itemView.findViewById(R.id.textViewWorkoutTitle);
                    if (titleView != null) {
                        titleView.setText(workoutObject.getFullTitle(context, false));
                    }

                    // There is no null check here: a layout without this id throws, the catch
                    // below handles it, and the remaining fields and runPendingAction are skipped.
                    TextView textView = itemView.findViewById(R.id.textViewWorkoutLastTotalMinutes);
                    // Active time is divided by 60 in integer arithmetic, so partial minutes are
                    // dropped: 3599 becomes 59.
                    textView.setText(UiFormatter.formatDuration(context, workoutObject.getActiveTime() / 60, true));


                    TextView valueView = itemView.findViewById(R.id.textViewWorkoutLastAvgHeart);
                    SpannableBuilder heartText =
                            new SpannableBuilder(String.valueOf(workoutObject.getHeartAvg()));
                    // The unit text is appended after the number at half size.
                    heartText.appendSpan(context.getString(R.string.heart_bpm), new RelativeSizeSpan(0.5F));
                    valueView.setText(heartText);
                    valueView = itemView.findViewById(R.id.textViewWorkoutLastCalories);
                    valueView.setText(UiFormatter
                            .formatCalories(workoutObject.getCalories(context), context, true, 0.5F, false, true));
                    valueView = itemView.findViewById(R.id.textViewWorkoutLastDistance);
                    valueView.setText(AppUtils2.formatDistance(workoutObject.getDistance(), preferences.getDistanceUnit(), context, Locale.getDefault(), true, false, true, 0.5F, false));
                    View holderView = viewHolder.itemView;
                    if (holderView != null) {
                        // When diff stats are not yet calculated, a background thread computes
                        // them and the card shows them later; otherwise they are bound at once.
                        if (!workoutObject.isCalcStatsDiffLastCalculated()) {
                            (new Thread(new DeferredUiTask(viewHolder, workoutObject, context, holderView, 0))).start();
                        } else {
                            viewHolder.bindDiffStats(holderView, workoutObject);
                        }
                    }

                    // Runs after all fields are set; any exception earlier in the try skips it.
                    viewHolder.runPendingAction();

                } catch (Throwable e) {
                    // Every failure, including a NullPointerException from a missing view, is
                    // printed and otherwise ignored.
                    e.printStackTrace();
                }
            }
        }
    }
}
