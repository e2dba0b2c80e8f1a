/*
 * Click listener that passes its ItemRecord's recordId to the SupporterProjectsActivity's
 * handleSupportAction.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.ls.SupporterProjectsActivity;

public final class ProjectClickListener implements View.OnClickListener {

    public final ItemRecord item;
    public final SupporterProjectsActivity activity;
    /**
     * Chooses the switch branch in onClick.
     */
    public final int mode;

    public ProjectClickListener(SupporterProjectsActivity activity, ItemRecord item, int mode) {
        this.mode = mode;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        ItemRecord item = this.item;
        SupporterProjectsActivity self = this.activity;
        // Mode 0 and every other mode take the same steps, so any mode leads to
        // handleSupportAction with the item's recordId.
        switch (mode) {
            case 0: {
                int projectId = (item).recordId;
                int i = SupporterProjectsActivity.STATE_DEFAULT;
                self.handleSupportAction(projectId);
                return;
            }
            default: {
                int projectId = (item).recordId;
                int i = SupporterProjectsActivity.STATE_DEFAULT;
                self.handleSupportAction(projectId);
                return;
            }
        }
    }
}
