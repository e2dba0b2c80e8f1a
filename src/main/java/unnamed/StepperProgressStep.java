/*
 * Drives a progress-bar step indicator for a StepperLayout. The bar is coloured with the selected
 * and unselected colours, its maximum follows the adapter's step count, and selecting a step fills
 * it up to that step.
 */
package unnamed;

import android.view.View;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.internal.widget.ColorableProgressBar;

public class StepperProgressStep extends StepperBaseStep {

    public final ColorableProgressBar progressBar;

    public StepperProgressStep(final StepperLayout stepperLayout) {
        super(stepperLayout);

        progressBar = (ColorableProgressBar) stepperLayout.findViewById(ViewIds.ms_stepProgressBar);

        progressBar.setProgressColor(colors.getSelectedColor());
        progressBar.setProgressBackgroundColor(colors.getUnselectedColor());

        // The layout editor preview shows step 1 of 3 with the bar visible.
        if (stepperLayout.isInEditMode()) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgressCompat(1, false);
            progressBar.setMax(3);
        }
    }

    /**
     * Updates the progress bar's maximum and visibility for the new adapter.
     */
    @Override
    public final void updateSteps(final FragmentPagerAdapterBase stepAdapter) {
        super.updateSteps(stepAdapter);

        int stepCount = stepAdapter.getCount();
        int profileStepCount = stepAdapter.getCount();
        progressBar.setMax(profileStepCount);
        // One step or none hides the bar; two or more show it.
        progressBar.setVisibility(stepCount > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStepSelected(int newStepPosition, boolean animated) {
        // Positions are zero-based, so the first of three steps shows 1 of 3 and the last fills
        // the bar.
        progressBar.setProgressCompat(newStepPosition + 1, animated);
    }
}
