/*
 * Looks up the stepper layout's pager progress bar by view id when constructed, and keeps no
 * state.
 */
package unnamed;

import android.widget.ProgressBar;

import com.stepstone.stepper.StepperLayout;

public class StepperProgressBinder implements StepperIndicator {
    public StepperProgressBinder(StepperLayout stepperLayout) {

        ProgressBar progressBar = (ProgressBar) stepperLayout.findViewById(ViewIds.ms_stepPagerProgressBar);

    }
}
