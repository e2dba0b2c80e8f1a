/*
 * Dialog button handler for saving a name. It trims the EditText text, passes it to the callback,
 * shows it with a suffix on the target view when both are given, and hides the keyboard.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class SaveNameClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final TextHandler nameCallback;
    public final View targetView;
    public final String suffix;
    public final Context context;

    public SaveNameClickListener(
            UiHelper parentFragment,
            EditText editText,
            TextHandler nameCallback,
            View targetView,
            String suffix,
            Context context) {
        this.editText = editText;
        this.nameCallback = nameCallback;
        this.targetView = targetView;
        this.suffix = suffix;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String newName = editText.getText().toString().trim();
        // The callback receives the trimmed text even when it is empty.
        nameCallback.handleText(newName);


        // The target must be a TextView, or the cast fails; for example, "  Watch " with suffix
        // "A" shows "Watch A".
        if (targetView != null && suffix != null) {
                ((TextView) targetView).setText(newName + " " + suffix);


        }

        // 隐藏键盘
       UiHelper.hideKeyboard(context, editText);
    }
}
