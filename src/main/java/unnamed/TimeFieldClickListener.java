package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Opens a time picker for one of four fields. Modes 0 to 3 pass codes 20 to 23 to BleHolder, and
 * any other mode also uses 23.
 */
public final class TimeFieldClickListener implements View.OnClickListener
{
  public final int mode;
  public final EditText timeField;
  public final WorkoutNewActivity activity;

  public TimeFieldClickListener(WorkoutNewActivity activity, EditText timeField, int mode)
  {
    this.mode = mode;
    this.timeField = timeField;
    this.activity = activity;
  }

@Override
public final void onClick(View view)
{
  // The field's tag holds a time of day in seconds; it is shown in a picker with hours, minutes and seconds
  switch(mode)
  {
    case 0:
    {
      GregorianCalendar calendar = new GregorianCalendar();
      // With GMT the seconds are not shifted by the device's zone offset, so a tag of 3725 reads
      // as 01:02:05 on every device.
      calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
      // The tag must be a non-null Integer. The product is computed in int before widening, so
      // tags must stay below 2,147,483 seconds.
      calendar.setTimeInMillis((long)(1000 * ((Integer)timeField.getTag()).intValue()));
      // The four cases differ only in this code number.
      BleHolder listener = new BleHolder(20, this, timeField);
      // HOUR_OF_DAY gives 0 to 23, so a tag of 86400 or more wraps and only the time of day is
      // shown.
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
