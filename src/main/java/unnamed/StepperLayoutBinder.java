/*
 * Implements LayoutBinder with a constructor that takes a StepperLayout and keeps no state.
 */
package unnamed;

import com.stepstone.stepper.StepperLayout;

public class StepperLayoutBinder implements LayoutBinder {
    public StepperLayoutBinder(StepperLayout stepperLayout) {
    }
}
