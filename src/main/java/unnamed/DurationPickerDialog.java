package unnamed;

import android.content.Context;

/**
 * A TimePickerDialog2 opened on a duration given in milliseconds: the wheels show its hours,
 * minutes and seconds, and OK hands the picked duration to the listener.
 */
public class DurationPickerDialog extends TimePickerDialog2 {

    public DurationPickerDialog(Context context, DurationPickedListener listener, long durationMillis) {
        super(context, listener, (int) (durationMillis / 3600000L), (int) (durationMillis / 60000L % 60L),
                (int) (durationMillis / 1000L % 60L), true);
    }
}
