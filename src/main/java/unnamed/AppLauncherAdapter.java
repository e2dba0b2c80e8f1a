/*
 * Launches the app of a picked list entry: run2 takes an index into apps, resolves that AppEntry's
 * package to its launch intent and starts it from the fragment with request code 10151.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.AddAppActivity;

import java.util.ArrayList;

public final class AppLauncherAdapter extends IntAction {
    public final ArrayList apps;
    public final WorkoutsFragment fragment;

    public AppLauncherAdapter(WorkoutsFragment fragment, ArrayList arrayList) {
        this.apps = arrayList;
        this.fragment = fragment;
    }

    @Override
    public final void run2(int i) {
        WorkoutsFragment workoutsFragment = this.fragment;
        Intent launchIntentForPackage = workoutsFragment.getContext().getPackageManager().getLaunchIntentForPackage(((AddAppActivity.AppEntry) this.apps.get(i)).packageName);
        // No launch intent for the package means nothing starts.
        if (launchIntentForPackage != null) {
            workoutsFragment.startActivityForResult(launchIntentForPackage, 10151);
        }
    }
}
