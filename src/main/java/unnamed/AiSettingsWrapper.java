package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Click on an hour-of-day row bound by UiHelper.bindTimeText. The value is seconds since midnight
 * and is picked by the hour: the dialog lists the 24 hours, the current one checked, and a pick
 * stores hour * 3600, shows it in the value view and closes the dialog.
 */
public final class AiSettingsWrapper implements View.OnClickListener {

    public final UiHelper helper;
    public final CountProvider valueSource;
    public final Context context;
    public final IntAction listener;
    public final View valueView;
    /**
     * Kinds of the purchase dialogs' buttons: 0 the AI credits dialog's continue button (held by
     * AiSettingsClickHandler), 2 the licence dialog's Telegram button (MainAppActivity). Neither
     * caller tells what the button buys or opens, so these kinds do nothing yet. -1: hour picker.
     */
    public final int kind;
    public final Object clickHandler;
    public final CompoundButton firstRadio;
    public final CompoundButton secondRadio;
    public final AlertDialog dialog;

    public AiSettingsWrapper(UiHelper helper, CountProvider valueSource, Context context, IntAction listener, View valueView) {
        this.helper = helper;
        this.valueSource = valueSource;
        this.context = context;
        this.listener = listener;
        this.valueView = valueView;
        this.kind = -1;
        this.clickHandler = null;
        this.firstRadio = null;
        this.secondRadio = null;
        this.dialog = null;
    }

    public AiSettingsWrapper(AiSettingsClickHandler clickHandler, CompoundButton firstRadio, CompoundButton secondRadio, AlertDialog dialog, int kind) {
        this((Object) clickHandler, firstRadio, secondRadio, dialog, kind);
    }

    public AiSettingsWrapper(MainAppActivity activity, CompoundButton firstRadio, CompoundButton secondRadio, AlertDialog dialog, int kind) {
        this((Object) activity, firstRadio, secondRadio, dialog, kind);
    }

    private AiSettingsWrapper(Object clickHandler, CompoundButton firstRadio, CompoundButton secondRadio, AlertDialog dialog, int kind) {
        this.helper = null;
        this.valueSource = null;
        this.context = null;
        this.listener = null;
        this.valueView = null;
        this.kind = kind;
        this.clickHandler = clickHandler;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind >= 0) {
            return;
        }
        int current = 0;
        try {
            current = valueSource.getCount();
        } catch (Exception e) {
        }
        CharSequence[] hours = new CharSequence[24];
        for (int hour = 0; hour < 24; hour++) {
            hours[hour] = UiHelper.formatHour(hour * 3600, context);
        }
        int checked = Math.max(0, Math.min(23, current / 3600));
        new MaterialAlertDialogBuilder(context)
                .setSingleChoiceItems(hours, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int value = which * 3600;
                        listener.run2(value);
                        if (valueView instanceof TextView) {
                            ((TextView) valueView).setText(UiHelper.formatHour(value, context) + " ");
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
