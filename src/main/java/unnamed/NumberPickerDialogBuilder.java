package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog that picks one whole number between a minimum and a maximum on a number wheel; the
 * button listeners read the picked number with getValue.
 */
public class NumberPickerDialogBuilder extends AlertDialog.Builder {
    public final NumberPicker numberPicker;

    public NumberPickerDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        this.numberPicker = new NumberPicker(getContext());
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(this.numberPicker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setView(frame);
    }

    public final void setMinValue(int minValue) {
        this.numberPicker.setMinValue(minValue);
    }

    public final void setMaxValue(int maxValue) {
        this.numberPicker.setMaxValue(maxValue);
    }

    public final int getValue() {
        return this.numberPicker.getValue();
    }
}
