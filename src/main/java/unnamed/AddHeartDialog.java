/*
 * Builds the dialog for adding a heart entry, with a date-time label, OK and Cancel buttons, and a
 * deferred setup step. The constructor stamps the current time into the public timestamp field and
 * shows it formatted. The click, button and posted handlers each receive this builder and the
 * inflated view, so they share the same timestamp, listener and onDone.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import java.util.Date;

public class AddHeartDialog extends MaterialAlertDialogBuilder {
    public final HeartSaveListener listener;
    public final Runnable onDone;
    /**
     * Starts as the construction time in epoch milliseconds. It is public and non-final, so the
     * handlers given this builder can read and replace it.
     */
    public long timestamp;

    public AddHeartDialog(Context context, HeartSaveListener listener, Runnable onDone) {
        super(context);
        // Runs before any view is inflated, so the layout and the formatted date use the
        // orientation and locale it applies.
        UiFormatter.applyOrientationAndLocale(context);
        timestamp = new Date().getTime();
        this.listener = listener;
        this.onDone = onDone;

        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_heart_new, null);

        // Action 4 gets the builder and the view, which lets it update timestamp and redraw
        // textViewDateTime after the user picks a new value.
        dialogView.findViewById(R.id.textViewDateTime).setOnClickListener(new ClickActionListener(4, this, dialogView));

        ((TextView) dialogView.findViewById(R.id.textViewDateTime)).setText(UiFormatter.formatDateTimeCombined(getContext(), timestamp));

        setTitle(getContext().getString(R.string.heart_add_new));
        setView(dialogView);

        // Both buttons share one listener class: mode 0 for OK and mode 1 for Cancel, each with
        // access to listener, onDone and the view.
        setPositiveButton(getContext().getString(android.R.string.ok), new InputDialogClickListener(this, dialogView, 0));
        setNegativeButton(getContext().getString(android.R.string.cancel), new InputDialogClickListener(this, dialogView, 1));

        // Posting defers action 8 until the view's message queue runs it, which is after the
        // dialog has been built and attached.
        dialogView.post(new DeferredAction(8, this, dialogView));
    }
}
