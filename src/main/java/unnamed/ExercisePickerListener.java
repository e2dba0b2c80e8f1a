/*
 * Click listener with two modes, chosen by which constructor built it; the other mode's fields
 * stay null. onClick tests eventHandler first: when it is set, showEntries offers a single-choice
 * list of key/value entries. Otherwise the name mode shows values or falls back to showInput, and
 * both paths end in apply, which hands the text to handler and then refreshes the label from
 * supplier.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

import java.util.ArrayList;

/**
 * Name picker of the add-exercise screen. With names saved before, it lists them and offers a
 * neutral button to type a new one; without, it opens the text input at once. The chosen or typed
 * name goes to the handler and the row's label shows the stored name.
 */
public final class ExercisePickerListener implements View.OnClickListener {
    public final WorkoutAddExerciseActivity activity;
    /**
     * Null or empty makes a click open the text input straight away.
     */
    public final String[] values;
    /**
     * Its getValue gives the preset of the input dialog, the label text after apply, and the key
     * that showEntries checks.
     */
    public final BasePreferenceItem supplier;
    public final String title;
    public final TextHandler handler;
    public final TextView textView;

    public ExercisePickerListener(WorkoutAddExerciseActivity activity, String[] values, BasePreferenceItem supplier, String title, TextHandler handler, TextView textView) {
        this.activity = activity;
        this.values = values;
        this.supplier = supplier;
        this.title = title;
        this.handler = handler;
        this.textView = textView;
        // The entries-mode fields stay null; a null eventHandler is what sends onClick down the
        // name path.
        this.entries = null;
        this.context = null;
        this.eventHandler = null;
    }

    /** UiHelper.bindIndexPicker's picker: one entry of a key/value list, the current one checked. */
    public final ArrayList entries;
    public final Context context;
    public final EventHandler2 eventHandler;

    public ExercisePickerListener(UiHelper helper, BasePreferenceItem supplier, ArrayList entries, Context context, String title, EventHandler2 eventHandler, TextView textView) {
        // The name-mode fields stay null, so apply and showInput must not be reached in this mode.
        this.activity = null;
        this.values = null;
        this.supplier = supplier;
        this.title = title;
        this.handler = null;
        this.textView = textView;
        this.entries = entries;
        this.context = context;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onClick(View view) {
        // Checked before values, because values is also null in the entries mode and would
        // otherwise open the text input.
        if (eventHandler != null) {
            showEntries();
            return;
        }
        if (values == null || values.length == 0) {
            showInput();
            return;
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index points into values, so the saved name is passed exactly as
                        // stored.
                        apply(values[which]);
                    }
                })
                .setNeutralButton(activity.getString(com.mc.amazfit1.R.string.main_new_value), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showInput();
                    }
                })
                .setNegativeButton(activity.getString(android.R.string.cancel), null)
                .show();
    }

    /** The chosen entry's label goes on the row and the entry to the handler. */
    public final void showEntries() {
        // Labels follow the order of entries, so the index the dialog reports also indexes
        // entries.
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).toString();
        }
        int checked = UiHelper.indexOfKey(supplier.getValue(), entries);
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Entries must be KeyValue objects; anything else fails with a
                        // ClassCastException on the click.
                        KeyValue chosen = (KeyValue) entries.get(which);
                        if (textView != null) {
                            textView.setText(chosen.toString());
                        }
                        eventHandler.handle(chosen);
                        // Single-choice rows do not close the dialog by themselves, so it is
                        // dismissed here.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(context.getString(android.R.string.cancel), null)
                .show();
    }

    public final void showInput() {
        // The input is preset with the current stored value, so the user edits it rather than
        // starting over.
        UiHelper.INSTANCE.showTextInputDialog(activity, title, "", supplier.getValue(), new TextHandler() {
            @Override
            public void handleText(String text) {
                apply(text);
            }
        });
    }

    public final void apply(String text) {
        // The handler runs before the label reads supplier, so any change the handler makes shows
        // at once, with a trailing space appended.
        handler.handleText(text);
        if (textView != null) {
            textView.setText(supplier.getValue().concat(" "));
        }
    }
}
