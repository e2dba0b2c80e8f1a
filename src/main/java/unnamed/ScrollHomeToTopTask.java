/*
 * A Runnable that scrolls the home RecyclerView of the owner's fragment back to its first item.
 * Each lookup is checked, so it does nothing when the fragment has no view, the list is absent or
 * the layout manager is not linear.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;

public final class ScrollHomeToTopTask implements Runnable {
    public final AdapterSetupTask owner;

    public ScrollHomeToTopTask(AdapterSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        View rootView = owner.mHFrag.getView();
        if (rootView != null) {
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerHome);
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    try {
                        // Position 0 with offset 0 puts the first item flush with the top edge.
                        // Any failure is printed instead of being thrown out of run.
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
