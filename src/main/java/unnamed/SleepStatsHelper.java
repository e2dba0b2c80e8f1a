package unnamed;

import com.mc.miband1.model2.SleepDayData;

import java.util.Calendar;
import java.util.List;

/**
 * Averages over a list of nights, for the sleep page's average view.
 */
public final class SleepStatsHelper {
    private static SleepStatsHelper instance;

    public static synchronized SleepStatsHelper getInstance() {
        if (instance == null) {
            instance = new SleepStatsHelper();
        }
        return instance;
    }

    /**
     * Average minutes of sleep (0), deep sleep (1), light sleep (2) and awake (3), then the average
     * start (4) and end (5) as seconds of the day. Starts before noon count as the next day's, so
     * nights on both sides of midnight average to a time near it. An empty list gives zeros.
     */
    public final int[] computeAverageSleepTimes(List<SleepDayData> nights) {
        int[] result = new int[6];
        if (nights == null || nights.isEmpty()) {
            return result;
        }
        long total = 0;
        long deep = 0;
        long light = 0;
        long awake = 0;
        long start = 0;
        long end = 0;
        Calendar calendar = Calendar.getInstance();
        for (SleepDayData night : nights) {
            total += night.getTotalMinutes(false);
            deep += night.getTotalDeep();
            light += night.getTotalLight();
            awake += night.getAwake();
            calendar.setTimeInMillis(night.getStartDateTime());
            int startSeconds = secondsOfDay(calendar);
            if (startSeconds < 43200) {
                startSeconds += 86400;
            }
            start += startSeconds;
            calendar.setTimeInMillis(night.getEndDateTime());
            end += secondsOfDay(calendar);
        }
        int count = nights.size();
        result[0] = (int) (total / count);
        result[1] = (int) (deep / count);
        result[2] = (int) (light / count);
        result[3] = (int) (awake / count);
        result[4] = (int) ((start / count) % 86400);
        result[5] = (int) (end / count);
        return result;
    }

    private static int secondsOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
    }
}
