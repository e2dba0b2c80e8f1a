/*
 * Builds the dialog for entering a new sleep record by hand. The constructor sets defaults of
 * 23:00 to 07:00 with zero stage minutes, inflates the layout and fills each field from the
 * builder's public fields. It attaches to each field a listener built with this builder, the field
 * and an index that distinguishes the fields. The OK button hands the builder and the details
 * checkbox to DialogClickListener, and the cancel button uses DismissListener2.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public class SleepTimeDialogBuilder extends MaterialAlertDialogBuilder {
    public int awakeMinutes;
    public int deepMinutes;
    public int endHour;
    public int endMinute;
    public int lightMinutes;
    public int remMinutes;
    public int startHour;
    public int startMinute;
    public long time;

    public SleepTimeDialogBuilder(Context context, long j) {
        super(context);
        // The given timestamp passes through truncateToMinute before it is stored; it is later
        // shown as the dialog's date.
        this.time = AppUtils2.truncateToMinute(j);
        this.startHour = 23;
        this.startMinute = 0;
        this.endHour = 7;
        this.endMinute = 0;
        this.awakeMinutes = 0;
        // This stored flag defaults to true and sets the initial state of the details checkbox
        // further down.
        boolean b = PreferenceStore.INSTANCE.getBoolean(getContext(), "d6807ade-77f9-4e90-9b2c-aa2494acc1b9", true);
        UserPreferences instance = UserPreferences.getInstance(getContext());
        boolean is24HourFormat = DateFormat.is24HourFormat(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sleep_new, null);
        // With an S4 band source, the calc-details container and its divider are hidden (8 is
        // View.GONE). The adjust-details pair is hidden in every case.
        if (instance.isBandSourceS4()) {
            MiscUtils.setVisibilities(inflate, R.id.containerCalcDetails, 8, R.id.lineCalcDetails, 8);
        }
        MiscUtils.setVisibilities(inflate, R.id.containerAdjustDetails, 8, R.id.lineAdjustDetails, 8);
        EditText editText = (EditText) inflate.findViewById(R.id.editTextDateTimeStart);
        editText.setText(UiFormatter.formatClockTime(this.startHour, this.startMinute));
        // Index 0 marks the start field and index 1 the end field, so one listener class serves
        // both.
        editText.setOnClickListener(new TimePickerEditListener(this, editText, is24HourFormat, 0));
        EditText editText2 = (EditText) inflate.findViewById(R.id.editTextDateTimeEnd);
        editText2.setText(UiFormatter.formatClockTime(this.endHour, this.endMinute));
        editText2.setOnClickListener(new TimePickerEditListener(this, editText2, is24HourFormat, 1));
        EditText editText3 = (EditText) inflate.findViewById(R.id.editTextDeepMinutes);
        // The deep, REM and light minute fields are never assigned, so they keep the int default 0
        // and the dialog shows zero durations.
        editText3.setText(UiFormatter.formatDurationShort(this.deepMinutes, getContext()));
        editText3.setOnClickListener(new TimePickerClickListener2(this, editText3, inflate, 0));
        EditText editText4 = (EditText) inflate.findViewById(R.id.editTextRemMinutes);
        editText4.setText(UiFormatter.formatDurationShort(this.remMinutes, getContext()));
        editText4.setOnClickListener(new TimePickerClickListener2(this, editText4, inflate, 1));
        EditText editText5 = (EditText) inflate.findViewById(R.id.editTextLightMinutes);
        editText5.setText(UiFormatter.formatDurationShort(this.lightMinutes, getContext()));
        editText5.setOnClickListener(new TimePickerClickListener2(this, editText5, inflate, 2));
        EditText editText6 = (EditText) inflate.findViewById(R.id.editTextSleepAwake);
        editText6.setText(UiFormatter.formatDurationShort(this.awakeMinutes, getContext()));
        editText6.setOnClickListener(new TimePickerClickListener2(this, editText6, inflate, 3));
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkBoxCalcDetails);
        // The listener is attached before setChecked. A new checkbox starts unchecked, so
        // restoring a true value fires the listener and applies its effect to the layout.
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(1, inflate));
        checkBox.setChecked(b);
        ((TextView) inflate.findViewById(R.id.textViewSleepDateTime)).setOnClickListener(new ClickDispatcher2(19, this, inflate));
        TextView textView = (TextView) inflate.findViewById(R.id.textViewSleepDateTime);
        getContext();
        textView.setText(UiFormatter.formatDate(this.time));
        setTitle(getContext().getString(R.string.main_new_value));
        setView(inflate);
        // The checkbox is passed to the OK handler so the handler can read its final state.
        setPositiveButton(getContext().getString(android.R.string.ok), new DialogClickListener(this, checkBox, false, 10));
        setNegativeButton(getContext().getString(android.R.string.cancel), new DismissListener2(1));
    }
}
