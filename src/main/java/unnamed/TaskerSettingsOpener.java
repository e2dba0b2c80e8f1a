/*
 * Fragment action tied to its enclosing NewFeaturesTarget; when run, it starts the imported
 * settings activity from that fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.tools.TaskerSettingsActivity;

public final class TaskerSettingsOpener extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget fragment;

    public TaskerSettingsOpener(NewFeaturesTarget newFeaturesTarget) {
        // FragmentAction is an inner class of NewFeaturesTarget, so its constructor needs this
        // qualified outer-instance call.
        newFeaturesTarget.super();
        this.fragment = newFeaturesTarget;
    }

    @Override // unnamed.NewFeaturesTarget.FragmentAction
    public final void openTaskerSettings() {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        fragment.startActivity(new Intent(context, TaskerSettingsActivity.class));
    }
}
