package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// The lite screen's test-command entry (drawer "test"); it keeps the typed command under
// "uitest2" as the main screen's test dialog does; the lite screen's own commands are not in the checkout.
public final class DebugTools {
    private static DebugTools instance;

    private DebugTools() {
    }

    public static synchronized DebugTools getInstance() {
        if (instance == null) {
            instance = new DebugTools();
        }
        return instance;
    }

    /** Asks for a test command, prefilled with the last one kept. */
    public void show(final Activity activity) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        String last = PreferenceStore.getString(activity, "uitest2");
        if (last != null) {
            input.setText(last);
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle("Title")
                .setView(input)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceStore.putString(activity, "uitest2", input.getText().toString().trim());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
