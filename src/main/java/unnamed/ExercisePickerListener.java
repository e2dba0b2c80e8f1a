package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

/**
 * Name picker of the add-exercise screen. With names saved before, it lists them and offers a
 * neutral button to type a new one; without, it opens the text input at once. The chosen or typed
 * name goes to the handler and the row's label shows the stored name.
 */
public final class ExercisePickerListener implements View.OnClickListener {
    public final WorkoutAddExerciseActivity activity;
    public final String[] values;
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
    }

    @Override
    public final void onClick(View view) {
        if (values == null || values.length == 0) {
            showInput();
            return;
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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

    public final void showInput() {
        UiHelper.INSTANCE.showTextInputDialog(activity, title, "", supplier.getValue(), new TextHandler() {
            @Override
            public void handleText(String text) {
                apply(text);
            }
        });
    }

    public final void apply(String text) {
        handler.handleText(text);
        if (textView != null) {
            textView.setText(supplier.getValue().concat(" "));
        }
    }
}
