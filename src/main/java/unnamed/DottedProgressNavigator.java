/*
 * Shows stepper progress as a row of dots. It takes its colors from the StepperLayout, sets the
 * dot count from the adapter's page count and forwards scroll positions and the animate flag to
 * the bar.
 */
package unnamed;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.internal.widget.DottedProgressBar;

public class DottedProgressNavigator extends StepperBaseStep {
    public final DottedProgressBar progressBar;

    public DottedProgressNavigator(StepperLayout stepperLayout) {
        super(stepperLayout);
        this.progressBar = (DottedProgressBar) stepperLayout.findViewById(ViewIds.ms_stepDottedProgressBar);
        this.progressBar.setSelectedColor(this.stepperLayout.getSelectedColor());
        this.progressBar.setUnselectedColor(this.stepperLayout.getUnselectedColor());
        // Edit mode gets a fixed preview of three visible dots.
        if (stepperLayout.isInEditMode()) {
            this.progressBar.setDotCount(3);
            this.progressBar.setVisibility(0);
        }
    }

    @Override
    public final void onPageScrolled(int step, boolean animate) {
        this.progressBar.a(step, animate);
    }

    @Override
    public final void updateStepCount(FragmentPagerAdapterBase stepperAdapter) {
        super.updateStepCount(stepperAdapter);
        int count = stepperAdapter.getCount();
        this.progressBar.setDotCount(count);
        // A count of zero or one hides the bar (View.GONE, 8), and two or more show it
        // (View.VISIBLE, 0).
        this.progressBar.setVisibility(count > 1 ? 0 : 8);
    }
}
