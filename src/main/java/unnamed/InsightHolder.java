package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.main10.health.CaloriesActivity;
import com.mc.miband1.ui.main10.health.FitnessWeeklyActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.main10.health.StepsActivity;
import com.mc.miband1.ui.main10.health.WeightActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

/**
 * The actions of the fitness cards. Kinds 0, 2, 3, 5, 7, 8 and 11 open a card's screen (title
 * taps and hint taps), kinds 1, 4, 6 and 9 open a card's screen for a result so that the
 * card is drawn again on return, and kind 10 works out the health status of the last seven days
 * in the background.
 */
public final class InsightHolder implements Runnable {
    public final FitnessFragment fragment;
    public final int kind;

    public InsightHolder(FitnessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                navigate(4, WeightActivity.class);
                return;
            case 1:
                openForResult(WeightActivity.class, 10135);
                return;
            case 2:
                navigate(11, CaloriesActivity.class);
                return;
            case 3:
                navigate(3, HeartActivity.class);
                return;
            case 4:
                openForResult(HeartActivity.class, 10134);
                return;
            case 5:
                navigate(2, SleepActivity.class);
                return;
            case 6:
                openForResult(SleepActivity.class, 10133);
                return;
            case 7:
                navigate(1, StepsActivity.class);
                return;
            case 8:
                navigate(35, FitnessWeeklyActivity.class);
                return;
            case 9:
                openForResult(StepsActivity.class, 10132);
                return;
            case 10:
                loadWeekStatus();
                return;
            case 11:
                navigate(5, null);
                return;
            default:
        }
    }

    /** Lets the main screen open the page for the card id; other hosts start the screen itself. */
    private void navigate(int field, Class<?> screen) {
        Activity activity = this.fragment.getActivity();
        if (activity instanceof PageActionListener) {
            ((PageActionListener) activity).navigateTo(field);
        } else if (activity != null && screen != null) {
            activity.startActivity(new Intent(activity, screen));
        }
    }

    private void openForResult(Class<?> screen, int requestCode) {
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivityForResult(new Intent(context, screen), requestCode);
        }
    }

    /**
     * Reads the workouts of the last seven days: their minutes count as active, those whose average
     * heart rate reaches heart zone 4 as high intensity and the others as moderate, and the days
     * without any workout as sitting days. The card is filled on the main thread.
     */
    private void loadWeekStatus() {
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        long weekStart = calendar.getTimeInMillis();
        ArrayList workouts = new ArrayList();
        try {
            QueryBuilder2 query = new QueryBuilder2();
            query.gte(weekStart, "startDateTime");
            query.orderBy("startDateTime");
            workouts = ContentProviderDB.queryAll(context, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", query, Workout.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int moderate = 0;
        int high = 0;
        HashSet<Integer> activeDays = new HashSet<>();
        int highZone = userPreferences.getHeartZone4();
        for (Object item : workouts) {
            Workout workout = (Workout) item;
            int minutes = (int) Math.max(0, (workout.getEndDateTime() - workout.getStartDateTime()) / 60000L);
            if (highZone > 0 && workout.getHeartAvg() >= highZone) {
                high += minutes;
            } else {
                moderate += minutes;
            }
            activeDays.add((int) ((workout.getStartDateTime() - weekStart) / 86400000L));
        }
        int sittingDays = Math.max(0, 7 - activeDays.size());
        if (this.fragment.handler != null) {
            this.fragment.handler.post(new WeekIntensityUpdater(this, moderate, 1.0f, high, workouts.size(), moderate + high, sittingDays));
        }
    }
}
