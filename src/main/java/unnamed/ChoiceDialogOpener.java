/*
 * Opens a single-choice dialog on click, checking the item that matches a value read from
 * indexSource, shifted by baseIndex. OK and Cancel are always wired to handlers. A neutral button
 * is added only when neutralText is non-null, and it runs neutralAction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public final class ChoiceDialogOpener implements View.OnClickListener {
    public final CountProvider indexSource;
    /**
     * Subtracted from the read value to get the list position: with baseIndex 1, a read of 3
     * checks choices[2].
     */
    public final int baseIndex;
    public final String[] choices;
    public final Context context;
    public final ActionCallback2 positiveListener;
    public final String neutralText;
    public final Runnable neutralAction;

    public ChoiceDialogOpener(CountProvider indexSource, int baseIndex, String[] choices, Context context, ActionCallback2 positiveListener, String neutralText, Runnable neutralAction) {
        super();
        this.indexSource = indexSource;
        this.baseIndex = baseIndex;
        this.choices = choices;
        this.context = context;
        this.positiveListener = positiveListener;
        this.neutralText = neutralText;
        this.neutralAction = neutralAction;
    }

    @Override
    public final void onClick(View view) {
        int current = 0;
        try {
            current = this.indexSource.getCount();
        } catch (Exception e) {
            // keep the first choice when the current value can't be read
        }
        // Values past the end of the list fall back to 0: with baseIndex 0 and three choices, a
        // read of 5 checks the first item.
        if (current - this.baseIndex >= this.choices.length) {
            current = 0;
        }

        // No item listener is given, so tapping an item runs no code of its own; only the buttons
        // call back.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context).setTitle(R.string.choose).setSingleChoiceItems(this.choices, current - this.baseIndex, null).setPositiveButton(android.R.string.ok, new ClickDispatcher3(this.positiveListener, 24)).setNegativeButton(android.R.string.cancel, new DialogClickHandler(8));
        String text = this.neutralText;
        if (text != null) {
            builder.setNeutralButton(text, new RunnableClickListener(this.neutralAction, 1));
        }

        builder.show();
    }
}
