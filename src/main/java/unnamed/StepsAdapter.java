/*
 * Renders StepsData entries as list rows with a progress circle, step count, time or date label,
 * distance and calories. The constructor decides once whether labels show times or dates, getCount
 * limits the rows through visibleCount, and getView fills each row from the entry at its position.
 * Unless hideMore is set, each row gets a click handler bound to its entry.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.CircleProgressView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class StepsAdapter extends ArrayAdapter {
    /**
     * Held weakly so the adapter does not keep the activity alive.
     */
    public final WeakReference activityRef;
    /**
     * 0 shows times and 1 dates; it stays 0 for a null or empty list.
     */
    public int displayMode;
    public final int maxSteps;
    /**
     * Above 0, labels show the time elapsed since this instant instead of a time or date; the
     * shorter constructor passes 0.
     */
    public final long startTime;
    public final List items;
    public final boolean hideMore;
    public final int layoutResource;
    public final Workout workout;
    /**
     * Starts at 1, so only the first entry shows until it is raised; getCount also caps it at the
     * list size.
     */
    public int visibleCount = 1;

    public StepsAdapter(Activity activity, int layoutResId, List<StepsData> objects, long startTime, boolean hideMore, int maxSteps, Workout workout) {
        super(activity, layoutResId, objects);
        this.items = objects;
        this.layoutResource = layoutResId;
        this.maxSteps = maxSteps;
        this.hideMore = hideMore;
        this.workout = workout;
        this.activityRef = new WeakReference(activity);
        this.startTime = startTime;
        // The span compares the first entry with the one ListUtils.getFromEnd(1, objects) returns;
        // a single entry gives a span of 0 and so shows times.
        if (objects != null && objects.size() > 0) {
            // show times when all entries fall within about one day, dates otherwise
            if (Math.abs(((StepsData) objects.get(0)).getDateTime() - ((StepsData) ListUtils.getFromEnd(1, objects)).getDateTime()) < 90000000) {
                this.displayMode = 0;
                return;
            }
            this.displayMode = 1;
        }
    }

    public StepsAdapter(Activity activity, int layoutResId, List<StepsData> objects, boolean hideMore, int maxSteps, Workout workout) {
        this(activity, layoutResId, objects, 0, hideMore, maxSteps, workout);
    }

    @Override
    public int getCount() {
        return Math.min(this.visibleCount, this.items.size());
    }

    @Override
    public Object getItem(int i) {
        return (StepsData) this.items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        StepsData stepsData;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(this.layoutResource, viewGroup, false);
        }
        try {
            stepsData = (StepsData) this.items.get(i);
            // Progress is steps as a percent of maxSteps in double arithmetic, e.g. 2500 of 10000
            // gives 25; with maxSteps 0 the cast gives Integer.MAX_VALUE for positive steps and 0
            // for zero steps.
            if (UserPreferences.getInstance(getContext()) != null) {
                ((CircleProgressView) view.findViewById(R.id.stepsProgress)).setProgress((int) (stepsData.getSteps() * 100.0 / this.maxSteps));
            }
            ((TextView) view.findViewById(R.id.textViewSteps)).setText(String.valueOf(stepsData.getSteps()));
            TextView textView = (TextView) view.findViewById(R.id.textViewDateTime);
            try {
                if (this.startTime > 0) {
                    textView.setText(AppUtils2.formatElapsedTime(getContext(), stepsData.getDateTime() - this.startTime));
                } else {
                    int i2 = this.displayMode;
                    if (i2 == 0) {
                        textView.setText(String.valueOf(stepsData.getTimeShort(getContext())));
                    } else if (i2 == 1) {
                        textView.setText(String.valueOf(stepsData.getDateShort(getContext())));
                    }
                }
                Workout workout2 = this.workout;
                // With a workout, distance comes from calcDistanceWorkout; without one, from the
                // steps alone.
                int calcDistanceSteps = workout2 == null ? stepsData.calcDistanceSteps(UserPreferences.getInstance(getContext())) : stepsData.calcDistanceWorkout(UserPreferences.getInstance(getContext()), workout2);
                ((TextView) view.findViewById(R.id.textViewDistance)).setText(String.valueOf(AppUtils2.formatDistance(calcDistanceSteps, UserPreferences.getInstance(getContext()).getDistanceUnit(), getContext(), Locale.getDefault(), true, false)));
                ((TextView) view.findViewById(R.id.textViewCalories)).setText(String.valueOf(UiFormatter.formatCaloriesPlain(stepsData.calcCalories(getContext()), getContext())));
                ImageView imageView = (ImageView) view.findViewById(R.id.buttonMore);
                // Hiding sets the more button to GONE and attaches no listener; otherwise the
                // whole row gets a ClickDispatcher2 bound to this entry.
                if (this.hideMore) {
                    imageView.setVisibility(8);
                } else {
                    view.setOnClickListener(new ClickDispatcher2(24, this, stepsData));
                }
            } catch (Exception e) {
                // A failure while filling the labels is logged and the row is returned partly
                // filled, so one bad entry does not stop the list.
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return view;
    }
}
