/*
 * Opens the triggers screen from a NewFeaturesTarget when the action executes.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.tools.TriggersActivity;

public final class TriggersNavCallback extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget target;

    public TriggersNavCallback(NewFeaturesTarget newFeaturesTarget) {
        // The inner superclass needs its outer instance, so the call is qualified with
        // newFeaturesTarget and passes true.
        newFeaturesTarget.super(true);
        this.target = newFeaturesTarget;
    }

    @Override
    public final void execute() {
        NewFeaturesTarget newFeaturesTarget = this.target;
        // Starts TriggersActivity with the target's own context.
        newFeaturesTarget.startActivity(new Intent(newFeaturesTarget.getContext(), TriggersActivity.class));
    }
}
