/*
 * Handles two buttons of the Tasker weather screen, told apart by mode. Mode 0 saves and leaves
 * the screen. Any other mode fills the fields with a fixed sample forecast: current conditions,
 * sunrise and sunset, and seven forecast days that are built as a list and passed to
 * fillDayForecast in order.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.tasker.TaskerWeatherActivity;

import java.util.Arrays;
import java.util.List;

public final class TaskerWeatherClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskerWeatherActivity activity;

    public TaskerWeatherClickListener(TaskerWeatherActivity taskerWeatherActivity, int i) {
        this.mode = i;
        this.activity = taskerWeatherActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskerWeatherActivity taskerWeatherActivity;
        int i;
        List asList;
        switch (this.mode) {
            // Only saveAndReturn is called on this path.
            case 0:
                taskerWeatherActivity = this.activity;
                i = TaskerWeatherActivity.INITIAL_INDEX;
                taskerWeatherActivity.saveAndReturn();
                return;
            default:
                taskerWeatherActivity = this.activity;
                i = TaskerWeatherActivity.INITIAL_INDEX;
                // Every value goes in as a string, and hours and minutes have separate fields, so
                // a sunset of 21 and 4 is written as two strings rather than as one time.
                taskerWeatherActivity.setFieldText(R.id.currentTemp, "24");
                taskerWeatherActivity.setFieldText(R.id.currentTempMin, "18");
                taskerWeatherActivity.setFieldText(R.id.currentTempMax, "27");
                taskerWeatherActivity.setFieldText(R.id.humidity, "52");
                taskerWeatherActivity.setFieldText(R.id.UV, "4");
                taskerWeatherActivity.setFieldText(R.id.windSpeed, "14");
                taskerWeatherActivity.setFieldText(R.id.windDegrees, "225");
                taskerWeatherActivity.setFieldText(R.id.locationName, "Milan");
                taskerWeatherActivity.setFieldText(R.id.currentWeatherCode, "0");
                taskerWeatherActivity.setFieldText(R.id.currentWeatherDescr, "Sunny");
                taskerWeatherActivity.setFieldText(R.id.sunriseHour, "6");
                taskerWeatherActivity.setFieldText(R.id.sunriseMinute, "12");
                taskerWeatherActivity.setFieldText(R.id.sunsetHour, "21");
                taskerWeatherActivity.setFieldText(R.id.sunsetMinute, "4");
                // Seven DayForecast entries of four strings each, one per forecast day; the list
                // order is the day order used below.
                asList = Arrays.asList(new DayForecast[]{new DayForecast("17", "28", "0", "Sunny"), new DayForecast("18", "29", "1", "Mostly sunny"), new DayForecast("19", "30", "2", "Partly cloudy"), new DayForecast("20", "27", "4", "Cloudy"), new DayForecast("18", "25", "9", "Light rain"), new DayForecast("16", "24", "11", "Thunderstorm"), new DayForecast("15", "23", "3", "Overcast")});
                // Day slots are numbered from 1, so slot n takes list entry n - 1, e.g. slot 7
                // gets the seventh entry at index 6.
                taskerWeatherActivity.fillDayForecast(1, (DayForecast) asList.get(0));
                taskerWeatherActivity.fillDayForecast(2, (DayForecast) asList.get(1));
                taskerWeatherActivity.fillDayForecast(3, (DayForecast) asList.get(2));
                taskerWeatherActivity.fillDayForecast(4, (DayForecast) asList.get(3));
                taskerWeatherActivity.fillDayForecast(5, (DayForecast) asList.get(4));
                taskerWeatherActivity.fillDayForecast(6, (DayForecast) asList.get(5));
                taskerWeatherActivity.fillDayForecast(7, (DayForecast) asList.get(6));
                return;
        }
    }
}
