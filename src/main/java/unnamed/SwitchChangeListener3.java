/*
 * Checked-change listener that asks the SleepEditDialogBuilder to update container visibility for
 * the view stored at construction.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

public final class SwitchChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final SleepEditDialogBuilder host;
    public final int mode;
    public final View view;

    public SwitchChangeListener3(SleepEditDialogBuilder sleepEditDialogBuilder, View view, int i) {
        this.mode = i;
        this.view = view;
        this.host = sleepEditDialogBuilder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        View view = this.view;
        SleepEditDialogBuilder sleepEditDialogBuilder = this.host;
        // Mode 0 and every other mode take identical steps, and the new checked state z is never
        // consulted. The result depends only on what updateContainerVisibility reads from the
        // view.
        switch (i) {
            case 0:
                int companion = SleepEditDialogBuilder.DEFAULT_VALUE;
                sleepEditDialogBuilder.updateContainerVisibility(view);
                return;
            default:
                int companion2 = SleepEditDialogBuilder.DEFAULT_VALUE;
                sleepEditDialogBuilder.updateContainerVisibility(view);
                return;
        }
    }
}
