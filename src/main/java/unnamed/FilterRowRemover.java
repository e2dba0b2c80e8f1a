/*
 * Click handler that deletes one filter row from its parent, choosing the inclusive or exclusive
 * filter container by mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mc.amazfit1.R;

public final class FilterRowRemover implements View.OnClickListener {
    public final AppSettingsBaseActivity activity;
    public final int mode;
    public final View row;

    public FilterRowRemover(AppSettingsBaseActivity appSettingsBaseActivity, View view, int i) {
        this.mode = i;
        this.row = view;
        this.activity = appSettingsBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 checks the inclusive container and any other mode the exclusive one; the row is
        // removed only while more than one view tagged filterEdit remains there, so the last row
        // of a container is kept.
        switch (this.mode) {
            case 0:
                if (AppUtils2.findViewsByTag((LinearLayout) this.activity.findViewById(R.id.filterInclusiveContainer), "filterEdit").size() > 1) {
                    ((ViewGroup) this.row.getParent()).removeView(this.row);
                    return;
                }
                return;
            default:
                if (AppUtils2.findViewsByTag((LinearLayout) this.activity.findViewById(R.id.filterExclusiveContainer), "filterEdit").size() > 1) {
                    ((ViewGroup) this.row.getParent()).removeView(this.row);
                    return;
                }
                return;
        }
    }
}
