package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A sleep-stage duration field of the sleep edit dialog: a tap opens a time picker on the stage's
 * minutes, as hours and minutes; TimeSetListener4 (modes 0 to 3) stores the picked duration.
 * Mode 0 is deep sleep, 1 REM, 2 light sleep and 3 awake time.
 */
public final class SleepStageTimeClickListener implements View.OnClickListener {
    public final SleepEditDialogBuilder host;
    public final EditText timeField;
    public final View anchorView;
    public final int mode;

    public SleepStageTimeClickListener(SleepEditDialogBuilder host, EditText timeField, View anchorView, int mode) {
        this.host = host;
        this.timeField = timeField;
        this.anchorView = anchorView;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int minutes;
        switch (this.mode) {
            case 0:
                minutes = this.host.sleepData.getTotalDeep();
                break;
            case 1:
                minutes = this.host.sleepData.getTotalREMMinutes();
                break;
            case 2:
                minutes = this.host.sleepData.getTotalLight();
                break;
            default:
                minutes = this.host.sleepData.getAwake();
                break;
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(minutes * 60000L);
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        Context context = this.host.getContext();
        new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimeSetListener4(this, calendar, this.timeField, this.anchorView, this.mode), calendar.get(11), calendar.get(12), true).show();
    }
}
