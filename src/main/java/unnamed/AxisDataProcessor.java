package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns heart rate samples into the line data sets of one heart chart type, with x values taken
 * relative to the start time given to the implementation.
 */
public interface AxisDataProcessor {
    void sortByZone(UserPreferences userPreferences, List samples);

    ArrayList createDataSets(Context context, boolean flag);

    int toXValue(long timestamp);

    int getMaxIntensity();
}
