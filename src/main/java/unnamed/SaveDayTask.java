package unnamed;

import android.text.TextUtils;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.DataDay;
import com.mc.miband1.model2.WorkoutSegment;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

import java.time.LocalDate;

/**
 * Stores the pain, bleeding and mood positions (0 when none is chosen) and the note of one day in
 * the day's diary (its record's segment, see CycleCalendarUtils). Runs on the cycle screen's
 * background executor. A day whose diary is unchanged is not written again; a day with no record
 * gets one only when something is logged.
 */
public final class SaveDayTask implements Runnable {
    public final MenstrualCycleActivity activity;
    public final LocalDate date;
    public final int pain;
    public final int bleeding;
    public final int mood;
    public final String note;

    public SaveDayTask(MenstrualCycleActivity activity, LocalDate date, int pain, int bleeding, int mood, String note) {
        this.activity = activity;
        this.date = date;
        this.pain = pain;
        this.bleeding = bleeding;
        this.mood = mood;
        this.note = note;
    }

    @Override
    public final void run() {
        String text = TextUtils.isEmpty(note) ? null : note;
        boolean logged = pain != 0 || bleeding != 0 || mood != 0 || text != null;
        DataDay day = CycleCalendarUtils.loadDay(date);
        if (day == null) {
            if (!logged) {
                return;
            }
            day = new DataDay(CycleCalendarUtils.dateFormatter.format(date));
        }
        WorkoutSegment diary = day.getMore();
        if (diary.getDuration() == pain && diary.getDistance() == bleeding && diary.getSteps() == mood
                && TextUtils.equals(diary.getName(), text)) {
            return;
        }
        diary.setDuration(pain);
        diary.setDistance(bleeding);
        diary.setSteps(mood);
        diary.setName(text);
        if (logged) {
            diary.markFlagMarked();
        }
        diary.setTimestamp(System.currentTimeMillis());
        day.setMore();
        ContentProviderDB.callProviderWithRetry(activity.getApplicationContext(),
                "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(day));
        activity.hasChanged = true;
    }
}
