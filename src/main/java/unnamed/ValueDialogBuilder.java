package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Click on a decimal value row bound by UiHelper.bindValueClick: opens a decimal input dialog
 * titled with the row's title and the current value. A typed value goes to the callback and is
 * shown as bindValueClick shows it: 0 as the zero text, otherwise the value with the given
 * decimals and the unit. An empty or unreadable field gives 0.
 */
public final class ValueDialogBuilder implements View.OnClickListener {
    public final UiHelper helper;
    public final Context context;
    public final FloatSupplier valueSource;
    public final String title;
    public final FloatCallback callback;
    public final View valueView;
    public final String zeroText;
    public final int decimals;
    public final String unit;

    public ValueDialogBuilder(UiHelper helper, Context context, FloatSupplier valueSource, String title, FloatCallback callback, View valueView, String zeroText, int decimals, String unit) {
        this.helper = helper;
        this.context = context;
        this.valueSource = valueSource;
        this.title = title;
        this.callback = callback;
        this.valueView = valueView;
        this.zeroText = zeroText;
        this.decimals = decimals;
        this.unit = unit;
    }

    @Override
    public final void onClick(View view) {
        float current = 0.0f;
        try {
            current = this.valueSource.getValue();
        } catch (Exception unused) {
        }
        Context context = this.context;
        // 0 starts as an empty field instead of "0".
        final EditText input = UiHelper.createEditText(context, current == 0.0f ? "" : UiFormatter.formatDecimal(current, this.decimals));
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
        dialog.setTitle(this.title);
        dialog.setView(UiHelper.wrapInLayout(context, input));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                float value = 0.0f;
                try {
                    value = Float.parseFloat(input.getText().toString().trim().replace(',', '.'));
                } catch (Exception unused) {
                }
                callback.accept(value);
                if (valueView instanceof TextView) {
                    if (value == 0.0f) {
                        ((TextView) valueView).setText(zeroText);
                    } else {
                        ((TextView) valueView).setText(UiFormatter.formatDecimal(value, decimals) + " " + unit);
                    }
                }
                UiHelper.hideKeyboard(ValueDialogBuilder.this.context, input);
            }
        });
        dialog.show();
    }
}
