/*
 * Looks up the StepViewPager with id ViewIds.ms_stepPager inside the given StepperLayout during
 * construction.
 */
package unnamed;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.internal.widget.StepViewPager;

public class StepperPagerBinder implements StepperCallbacks {

    public StepperPagerBinder(StepperLayout stepperLayout) {
        StepViewPager pager = (StepViewPager) stepperLayout.findViewById(ViewIds.ms_stepPager);
    }
}
