/*
 * Click handler for a DeviceInfoActivity row. It copies the current text of a TextView to the
 * system clipboard and confirms with a long toast. The action code picks a switch case, but every
 * case, default included, runs the same four steps, so the result is the same for any action
 * value.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.updateFirmware.DeviceInfoActivity;

public final class CopyOnClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own case; any other value goes to default.
     */
    public final int action;
    /**
     * The text is read at click time, so edits made after construction are what gets copied.
     */
    public final TextView valueView;
    public final DeviceInfoActivity activity;

    public CopyOnClickListener(DeviceInfoActivity activity, TextView valueView, int action) {
        super();
        this.action = action;
        this.valueView = valueView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                // The clipboard service is looked up from the activity on each click rather than
                // held in a field.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The view's text serves as both the clip's label and its content.
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                // Replaces whatever was on the primary clip before.
                clipboard.setPrimaryClip(clip);
                // The confirmation uses the activity's copy string resource.
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            // Same four steps as action 0.
            case 1: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            // Same steps again, with the same copied text and toast.
            case 2: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            case 3: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            case 4: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            // Same steps as every other case.
            case 5: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            case 6: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
            // Reached for any value outside 0 to 6, negatives included, with the same result as
            // the numbered cases.
            default: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(valueView.getText().toString(), valueView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
