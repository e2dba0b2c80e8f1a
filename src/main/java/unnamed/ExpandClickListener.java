/*
 * Click handler that expands or collapses a group of views in a fitness screen. A click first
 * cancels any pending hint stored for this group's index. If the group is tagged as expanded, the
 * supplied collapse action runs. Otherwise every child becomes visible (0 is VISIBLE) and the
 * group is tagged as expanded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.mc.amazfit1.R;

public final class ExpandClickListener implements View.OnClickListener {

    public final int index;

    public final ViewGroup group;
    public final Runnable collapseAction;
    public final FitnessFragment host;

    public ExpandClickListener(FitnessFragment host, int index, ViewGroup group, Runnable collapseAction) {
        this.index = index;
        this.group = group;
        this.collapseAction = collapseAction;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Runnable[] runnableArr = this.host.pendingHints;
        Runnable runnable = runnableArr[this.index];
        if (runnable != null) {
            this.host.hintHandler.removeCallbacks(runnable);
        }
        if (Boolean.TRUE.equals(this.group.getTag(R.id.expanded))) {
            this.collapseAction.run();
            return;
        }
        for (int i = 0; i < this.group.getChildCount(); i++) {
            this.group.getChildAt(i).setVisibility(0);
        }
        this.group.setTag(R.id.expanded, Boolean.TRUE);
    }
}
