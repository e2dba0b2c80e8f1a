/*
 * Builds the whole dialog in code in onCreate: two rows of tappable fields, the three pickers
 * stacked under them, then Cancel and OK. Every field and button gets the same
 * DateTimePickerClickListener kind, so one handler sees each click of the dialog. After the views
 * exist, the four labels are filled from the two Dates, and a click on the start date field picks
 * the first target. Times come back through setStartTime or setEndTime. These write hour and
 * minute into the matching Date and redraw its two labels.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.mc.amazfit1.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Picks a start and an end date-time. The four fields at the top choose what the picker below
 * edits (DateTimePickerClickListener); the date picker writes straight into the chosen Date
 * (DatePickerDateChangedListener) and a time is committed when its field is left or OK is
 * pressed. OK hands the dialog to positiveListener with R.id.buttonOK as which. The two Date
 * objects passed in are edited in place, so the caller reads the range from them.
 */
public class DateRangeDialog extends Dialog {

    /**
     * Only the reference is final: setTime and the date picker's listener change the time this
     * object holds.
     */
    public final Date startDate;
    public final Date endDate;
    public DatePicker datePicker;
    public TimePicker timePicker;
    public ListView listView;
    /**
     * 0 shows the calendar for dates, 1 the list.
     */
    public int viewMode;
    /**
     * Id of the field clicked last.
     */
    public int selectedField;
    /**
     * 0 while the start side is edited, 1 for the end side.
     */
    public int pickerTarget;
    public DialogInterface.OnClickListener positiveListener;

    public DateRangeDialog(Context context, int themeResId, Date startDate, Date endDate) {
        super(context, themeResId);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; for example, density 2.0 gives 32 px, and the cast drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout startRow = new LinearLayout(context);
        // Width 0 with weight 1 splits the row evenly between the date field and the time field.
        startRow.addView(createField(context, R.id.textViewStartDate), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        startRow.addView(createField(context, R.id.textViewStartTime), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(startRow);
        LinearLayout endRow = new LinearLayout(context);
        endRow.addView(createField(context, R.id.textViewEndDate), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        endRow.addView(createField(context, R.id.textViewEndTime), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(endRow);

        // The calendar opens on the start day because the start side is the one selected first.
        Calendar c = new GregorianCalendar();
        c.setTime(startDate);
        datePicker = new DatePicker(context);
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePickerDateChangedListener(this, 0));
        root.addView(datePicker);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(android.text.format.DateFormat.is24HourFormat(context));
        // Both start hidden, so only the calendar shows until a field asks for another picker.
        timePicker.setVisibility(View.GONE);
        root.addView(timePicker);
        listView = new ListView(context);
        listView.setVisibility(View.GONE);
        root.addView(listView);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(R.id.buttonCancel);
        cancel.setText(android.R.string.cancel);
        // Cancel, OK and the four fields all share listener kind 1.
        cancel.setOnClickListener(new DateTimePickerClickListener(this, 1));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button ok = new Button(context);
        ok.setId(R.id.buttonOK);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new DateTimePickerClickListener(this, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        // Must come before the label updates and the performClick below: findViewById finds
        // nothing until the content is set.
        setContentView(scrollView);

        // Labels are filled from the Dates before any pick, so they show the range that was passed
        // in.
        onStartDateChanged();
        onEndDateChanged();
        // The start date is edited first.
        findViewById(R.id.textViewStartDate).performClick();
    }

    /**
     * The id is how the label methods and the click listener find this field again; setTextSize
     * with no unit is in sp.
     */
    private TextView createField(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(16);
        textView.setOnClickListener(new DateTimePickerClickListener(this, 1));
        return textView;
    }

    /**
     * Before setContentView both lookups return null, and the check skips the update; only the
     * date view is checked, so the time view is taken to exist alongside it. The date uses the
     * locale's medium format, and the time follows the system's 12 or 24 hour setting.
     */
    public final void onStartDateChanged() {
        TextView date = (TextView) findViewById(R.id.textViewStartDate);
        TextView time = (TextView) findViewById(R.id.textViewStartTime);
        if (date != null) {
            date.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(startDate));
            time.setText(android.text.format.DateFormat.getTimeFormat(getContext()).format(startDate));
        }
    }

    public final void onEndDateChanged() {
        TextView date = (TextView) findViewById(R.id.textViewEndDate);
        TextView time = (TextView) findViewById(R.id.textViewEndTime);
        if (date != null) {
            date.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(endDate));
            time.setText(android.text.format.DateFormat.getTimeFormat(getContext()).format(endDate));
        }
    }

    /**
     * The Date is changed first so the redrawn labels show the new time.
     */
    public final void applyStartTime(int hourOfDay, int minute) {
        setTime(startDate, hourOfDay, minute);
        onStartDateChanged();
    }

    public final void applyEndTime(int hourOfDay, int minute) {
        setTime(endDate, hourOfDay, minute);
        onEndDateChanged();
    }

    /**
     * Same effect as applyStartTime.
     */
    public final void setStartTime(int hourOfDay, int minute) {
        applyStartTime(hourOfDay, minute);
    }

    public final void setEndTime(int hourOfDay, int minute) {
        applyEndTime(hourOfDay, minute);
    }

    /**
     * Keeps the day and replaces the clock time in the default time zone: for example,
     * 10:15:42.500 with (9, 5) becomes 09:05:00.000 on the same day. The Date is changed in place,
     * so every holder of it sees the new time.
     */
    private static void setTime(Date date, int hourOfDay, int minute) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        date.setTime(calendar.getTimeInMillis());
    }
}
