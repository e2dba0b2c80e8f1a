/*
 * Click handler for a time text field that opens a picker for one of two screens, chosen by which
 * constructor built it. With a sleep dialog set, it edits the sleep record's start or end time in
 * place. Otherwise it reads the field's Integer tag as seconds, splits it into hours, minutes and
 * seconds in GMT, and opens a TimePickerDialog2 whose result goes to a BleHolder coded 20 to 23 by
 * mode. Each path needs its own field: activity is null on the sleep path and sleepDialog is null
 * on the workout path.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;

import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TimeFieldClickListener implements View.OnClickListener
{
  /**
   * Sleep path: 0 means start, any other value means end. Workout path: modes 0, 1 and 2 pick
   * BleHolder codes 20, 21 and 22; any other value picks 23.
   */
  public final int mode;
  public final EditText timeField;
  public final WorkoutNewActivity activity;
  // Set only for the sleep edit dialog's start (mode 0) and end (mode 1) fields.
  public final SleepEditDialogBuilder sleepDialog;
  /**
   * Only the sleep path reads this; the workout picker always passes true.
   */
  public final boolean is24Hour;

  public TimeFieldClickListener(WorkoutNewActivity activity, EditText timeField, int mode)
  {
    this.mode = mode;
    this.timeField = timeField;
    this.activity = activity;
    this.sleepDialog = null;
    this.is24Hour = true;
  }

  public TimeFieldClickListener(SleepEditDialogBuilder sleepDialog, EditText timeField, boolean is24Hour, int mode)
  {
    this.mode = mode;
    this.timeField = timeField;
    this.activity = null;
    this.sleepDialog = sleepDialog;
    this.is24Hour = is24Hour;
  }

  /**
   * The sleep edit dialog's start (mode 0) or end (mode 1) time: a time picker on the record's
   * time, in the user's 12/24-hour format. The picked hour and minute replace those of the record's
   * time, on the same day, and the field shows the new time.
   */
  private void pickSleepTime()
  {
    final SleepEditDialogBuilder dialog = this.sleepDialog;
    final boolean start = this.mode == 0;
    // Uses the default time zone, so the picked hour is local time, and the record's date part is
    // kept.
    final GregorianCalendar calendar = new GregorianCalendar();
    calendar.setTimeInMillis(start ? dialog.sleepData.getStartDateTime() : dialog.sleepData.getEndDateTime());
    final Context context = dialog.getContext();
    new TimePickerDialog(context, R.style.DialogDefaultTheme, new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(android.widget.TimePicker picker, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are cleared so the stored time falls on a whole minute:
        // 22:47:31.500 picked as 23:05 becomes 23:05:00.000 on the same day.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (start) {
          dialog.sleepData.setStartDateTime(calendar.getTimeInMillis());
          timeField.setText(dialog.sleepData.getStartTimeShort(context));
        } else {
          dialog.sleepData.setEndDateTime(calendar.getTimeInMillis());
          timeField.setText(dialog.sleepData.getEndTimeShort(context));
        }
      }
    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), this.is24Hour).show();
  }

@Override
public final void onClick(View view)
{
  // The sleep path is checked first because the workout constructor leaves sleepDialog null.
  if (this.sleepDialog != null)
  {
    pickSleepTime();
    return;
  }
  // The field's tag holds a time of day in seconds; it is shown in a picker with hours, minutes and seconds
  switch(mode)
  {
    case 0:
    {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
      // The tag must be a non-null Integer, or the cast or unboxing throws. GMT keeps the value a
      // plain time of day: tag 5025 gives 5025000 ms, shown as 01:23:45. The product 1000 * tag is
      // computed in int, so tags above 2147483 overflow before widening to long.
      calendar.setTimeInMillis((long)(1000 * ((Integer)timeField.getTag()).intValue()));
      // The code passed to BleHolder is the only thing that differs between the four cases: 20
      // here, then 21, 22 and 23.
      BleHolder listener = new BleHolder(20, this, timeField);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      WorkoutNewActivity owner = activity;
      TimePickerDialog2 dialog;
      dialog = new TimePickerDialog2(owner, listener, hour, minute, second, true);
      dialog.show();
      return;
    }
    case 1:
    {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
      calendar.setTimeInMillis((long)(1000 * ((Integer)timeField.getTag()).intValue()));
      BleHolder listener = new BleHolder(21, this, timeField);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      WorkoutNewActivity owner = activity;
      TimePickerDialog2 dialog;
      dialog = new TimePickerDialog2(owner, listener, hour, minute, second, true);
      dialog.show();
      return;
    }
    case 2:
    {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
      calendar.setTimeInMillis((long)(1000 * ((Integer)this.timeField.getTag()).intValue()));
      BleHolder listener = new BleHolder(22, this, timeField);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      WorkoutNewActivity owner = activity;
      TimePickerDialog2 dialog;
      dialog = new TimePickerDialog2(owner, listener, hour, minute, second, true);
      dialog.show();
      return;
    }
    case 3:
    // Mode 3 and any unknown mode use code 23.
    default:
    {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
      calendar.setTimeInMillis((long)(1000 * ((Integer)timeField.getTag()).intValue()));
      BleHolder listener = new BleHolder(23, this, timeField);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      WorkoutNewActivity owner = activity;
      TimePickerDialog2 dialog = new TimePickerDialog2(owner, listener, hour, minute, second, true);
      dialog.show();
      return;
    }
  }
}
}
