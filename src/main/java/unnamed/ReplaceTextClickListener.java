/*
 * Dialog button handler for ReplaceTextActivity whose action depends on mode: mode 0 finishes the
 * activity, and any other mode saves the replacement rules. The button index passed to onClick
 * does not affect the action.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.settings.ReplaceTextActivity;

public final class ReplaceTextClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final ReplaceTextActivity activity;

    public ReplaceTextClickListener(ReplaceTextActivity replaceTextActivity, int i) {
        this.mode = i;
        this.activity = replaceTextActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentMode = this.mode;
        ReplaceTextActivity replaceTextActivity = this.activity;
        switch (currentMode) {
            case 0:
                replaceTextActivity.finish();
                break;
            default:
                int code = ReplaceTextActivity.DEFAULT_CODE;
                replaceTextActivity.saveRules();
                break;
        }
    }
}
