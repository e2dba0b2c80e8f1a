/*
 * Opens AppsActivity from the fragment with an int extra of 3. It starts the activity for a result
 * under request code 10122, so the result comes back to the fragment's onActivityResult with that
 * code.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.main10.notif.AppsActivity;

public final class OpenAppsPickerAction extends NewFeaturesTarget.FragmentAction {

    public final NewFeaturesTarget fragment;

    public OpenAppsPickerAction(NewFeaturesTarget newFeaturesTarget) {
        // The qualified super() call makes this fragment the enclosing instance of the inner
        // FragmentAction.
        newFeaturesTarget.super();
        this.fragment = newFeaturesTarget;
    }

    @Override
    public final void launchAppsPicker() {
        NewFeaturesTarget fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), AppsActivity.class);
        intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 3);
        fragment.startActivityForResult(intent, 10122);
    }
}
