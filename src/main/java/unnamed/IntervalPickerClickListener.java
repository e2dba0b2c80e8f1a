package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

/**
 * Click on a reminder's repeat-every row: opens the number input dialog with the current interval
 * in seconds. A typed value goes to the setter and is shown in the value view as the screen shows
 * it, formatted as minutes and seconds followed by the unit.
 */
public final class IntervalPickerClickListener implements View.OnClickListener {
    public final CountProvider valueSource;
    public final ReminderSettingsBaseActivity activity;
    public final IntAction setter;
    public final View valueView;
    public final String unit;
    public final String title;

    public IntervalPickerClickListener(CountProvider valueSource, ReminderSettingsBaseActivity activity, IntAction setter, View valueView, String unit, String title) {
        this.valueSource = valueSource;
        this.activity = activity;
        this.setter = setter;
        this.valueView = valueView;
        this.unit = unit;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        int current = 0;
        try {
            current = this.valueSource.getCount();
        } catch (Exception unused) {
        }
        UiHelper.KIND_24.showNumberInputDialog(this.activity, this.title, this.activity.getString(R.string.seconds), current, new IntAction() {
            @Override
            public void run2(int value) {
                IntervalPickerClickListener.this.setter.run2(value);
                View valueView = IntervalPickerClickListener.this.valueView;
                if (valueView instanceof TextView) {
                    ((TextView) valueView).setText(UiHelper.formatSeconds(value) + " " + IntervalPickerClickListener.this.unit);
                }
            }
        });
    }
}
