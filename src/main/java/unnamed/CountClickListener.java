package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Click on a number row bound by UiHelper.bindCountClick: opens the number input dialog titled
 * with the row's title and the current count. A typed number goes to the listener and is shown in
 * the value view as bindCountClick shows it: 0 as the zero text when one is given, otherwise the
 * number and its unit when a unit is given.
 */
public final class CountClickListener implements View.OnClickListener {
    public final UiHelper helper;
    public final Context context;
    public final CountProvider valueSource;
    // The flag that bindCountClick hands on; the rows set it, the picker does not read it.
    public final boolean flag;
    public final String title;
    public final IntAction listener;
    public final View valueView;
    public final String zeroText;
    public final String unit;

    public CountClickListener(UiHelper helper, Context context, CountProvider valueSource, boolean flag, String title, IntAction listener, View valueView, String zeroText, String unit) {
        this.helper = helper;
        this.context = context;
        this.valueSource = valueSource;
        this.flag = flag;
        this.title = title;
        this.listener = listener;
        this.valueView = valueView;
        this.zeroText = zeroText;
        this.unit = unit;
    }

    @Override
    public final void onClick(View view) {
        int current = 0;
        try {
            current = this.valueSource.getCount();
        } catch (Exception unused) {
        }
        this.helper.showNumberInputDialog(this.context, this.title, null, current, new IntAction() {
            @Override
            public void run2(int value) {
                CountClickListener.this.listener.run2(value);
                View valueView = CountClickListener.this.valueView;
                if (valueView instanceof TextView) {
                    if (value == 0 && CountClickListener.this.zeroText != null) {
                        ((TextView) valueView).setText(CountClickListener.this.zeroText);
                    } else if (CountClickListener.this.unit != null) {
                        ((TextView) valueView).setText(String.valueOf(value) + " " + CountClickListener.this.unit);
                    }
                }
            }
        });
    }
}
