/*
 * Opens AppsActivity from the new-features fragment for a result under request code 10122, which
 * the fragment later sees in onActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.main10.notif.AppsActivity;

public final class OpenAppsAction extends NewFeaturesTarget.FragmentAction {

    public final NewFeaturesTarget fragment;

    public OpenAppsAction(NewFeaturesTarget newFeaturesFragment) {
        // The superclass is an inner class of NewFeaturesTarget, so constructing it needs this
        // enclosing instance.
        newFeaturesFragment.super();
        this.fragment = newFeaturesFragment;
    }

    @Override
    public final void openApps() {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), AppsActivity.class);
        // The extra's key and value 5 must match what AppsActivity reads.
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 5);
        fragment.startActivityForResult(intent, 10122);
    }
}
