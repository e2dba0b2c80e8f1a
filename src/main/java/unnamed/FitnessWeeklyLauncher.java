/*
 * When onDebouncedClick runs, it starts FitnessWeeklyActivity from the host HomeFragment, with an
 * explicit intent built on the fragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.ui.main10.health.FitnessWeeklyActivity;

public final class FitnessWeeklyLauncher extends HomeFragment.DebouncedClickListener {
    public final HomeFragment host;

    /**
     * host.super() makes the same fragment the enclosing instance of the inner listener
     * superclass.
     */
    public FitnessWeeklyLauncher(HomeFragment host) { host.super(); this.host = host; }

    @Override
    public final void onDebouncedClick() {
        HomeFragment self = host;
        Context ctx = self.getContext();
        self.startActivity(new Intent(ctx, FitnessWeeklyActivity.class));
    }
}
