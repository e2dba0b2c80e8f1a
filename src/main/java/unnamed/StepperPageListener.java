/*
 * Stepper step bound to a StepperLayout whose page-selected callback does nothing and, being
 * final, cannot be overridden.
 */
package unnamed;

import com.stepstone.stepper.StepperLayout;

public class StepperPageListener extends StepperBaseStep {

	public StepperPageListener(StepperLayout stepperLayout) {
		super(stepperLayout);
	}

	@Override
	public final void onPageSelected(int pageIndex, boolean movingForward) {
		
	}
}
