/*
 * Handles a click on the add-heart-rate dialog; the mode given at construction decides what the
 * click does. Mode 0 reads the typed value, saves it in the background when the owner has a
 * listener, and then closes out the dialog. Every other mode only closes it out, which means
 * hiding the keyboard and running the owner's onDone callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.mc.amazfit1.R;

public final class InputDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final View dialogView;

    public final AddHeartDialog owner;

    public InputDialogClickListener(AddHeartDialog owner, View view, int condition) {
        this.mode = condition;
        this.dialogView = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0 :
                // Stays 0 when parsing fails, so typing "abc" or leaving the field empty saves 0,
                // while "72" saves 72.
                int heartRate = 0;
                EditText editText = (EditText)
                        this.dialogView.findViewById(R.id.editTextValue);

                try {
                    heartRate = Integer.parseInt(editText.getText().toString());
                } catch (Exception ignored) {
                }
                // Nothing is saved without a listener. With one, the listener is assumed to be a
                // ChartController, its context is used, and the save runs on a new thread rather
                // than the calling thread.
                if (this.owner.listener != null) {
                    new Thread(new SaveHeartRunnable(
                            this.owner.timestamp,
                            heartRate,
                            ((ChartController) this.owner.listener).context
                    )).start();
                }
                // This runs straight after the thread starts, so the dialog closes without waiting
                // for the save to finish.
                UiFormatter.hideKeyboard(this.owner.getContext(), this.dialogView.findViewById(R.id.editTextValue));
                if (this.owner.onDone != null) {
                    this.owner.onDone.run();
                }
                return;
        }
        UiFormatter.hideKeyboard(this.owner.getContext(), this.dialogView.findViewById(R.id.editTextValue));
        if (this.owner.onDone != null) {
            this.owner.onDone.run();
        }
    }

}
