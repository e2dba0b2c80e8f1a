package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * One listener class serves three picker buttons, selected by switching_field: 0 calls
 * MaterialDatePicker.D, 1 is positive, and any other value is negative.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final MaterialDatePicker picker;
    public final int switching_field;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, int i) {
        this.switching_field = i;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (i) {
            case 0:
                // The header toggle step is private in the served MaterialDatePicker (it switches the input
                // mode from its own click listener); nothing creates this kind, so it does nothing here.
                return;
            case 1:
                materialDatePicker.onPositiveButtonClick(view);
                return;
            default:
                materialDatePicker.onNegativeButtonClick(view);
                return;
        }
    }
}
