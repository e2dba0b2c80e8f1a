/*
 * Wires settings rows to dialogs through one shared PickerHelper from getInstance().
 * bindListPicker and bindDatePicker first write the current value into the row's value text. Their
 * click listeners then read the value again when the row is tapped and open a dialog. On a choice
 * they update the text before calling the listener. A null row, or a value view that is not a
 * TextView, makes these binds return without doing anything.
 */
package com.mc.miband1.ui.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import unnamed.UiHelper;

/**
 * Binds a settings row to a picker: the row's value text shows the current value, and a tap on
 * the row opens a list or date dialog whose choice is shown and handed to the listener.
 */
public final class PickerHelper {
    private static PickerHelper instance;

    /**
     * The instance is created on first use; synchronized, so two threads calling at once cannot
     * create two.
     */
    public static synchronized PickerHelper getInstance() {
        if (instance == null) {
            instance = new PickerHelper();
        }
        return instance;
    }

    /** A tap on the row runs the action. */
    public void bindAction(View row, final Runnable action) {
        if (row == null) {
            return;
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
    }

    /** The value is an index into items; an index outside it leaves the text as it is. */
    public void bindListPicker(final Context context, View row, final IntValueProvider value, final String[] items,
                               View valueView, final ValueSelectListener listener) {
        // An empty list is skipped because nothing could be chosen; items must not be null, since
        // its length is read here.
        if (row == null || !(valueView instanceof TextView) || items.length == 0) {
            return;
        }
        final TextView textView = (TextView) valueView;
        int current = value.getValue();
        if (current >= 0 && current < items.length) {
            textView.setText(items[current]);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // value.getValue() is read again when the dialog opens, so the checked item
                // follows changes made after binding. For example, a value of 2 with items Off,
                // Low, High shows High and checks it; a value of -1 checks nothing.
                new AlertDialog.Builder(context)
                        .setSingleChoiceItems(items, value.getValue(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed first, so one tap closes it. which
                                // always comes from this list, so the items lookup stays in range.
                                dialog.dismiss();
                                textView.setText(items[which]);
                                listener.onValueSelected(which);
                            }
                        })
                        .show();
            }
        });
    }

    public void bindDatePicker(final Context context, View row, View valueView, final IntValueProvider year,
                               final IntValueProvider month, final IntValueProvider day, final DateSetListener listener) {
        if (row == null || !(valueView instanceof TextView)) {
            return;
        }
        final TextView textView = (TextView) valueView;
        textView.setText(UiHelper.formatDate(year.getValue(), month.getValue(), day.getValue()));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the provider values read at tap time. Its month is
                // zero-based, matching DateSetListener.
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int y, int m, int d) {
                        textView.setText(UiHelper.formatDate(y, m, d));
                        listener.onDateSet(y, m, d);
                    }
                }, year.getValue(), month.getValue(), day.getValue()).show();
            }
        });
    }
}
