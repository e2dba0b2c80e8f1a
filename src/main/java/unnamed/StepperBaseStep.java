package unnamed;

import android.util.SparseArray;

import com.stepstone.stepper.StepperLayout;

/**
 * Base of the step indicators of a StepperLayout (tabs, dots, progress bar): it keeps the layout (also read for
 * its colours) and the error state of each step, which a new adapter clears. Each indicator names the step
 * selection and the new adapter in its own way, so every name is declared here and the selection runs through
 * all of them.
 */
public abstract class StepperBaseStep {
    public final StepperLayout stepperLayout;
    public final StepperLayout colors;
    public final SparseArray stateMap = new SparseArray();

    public StepperBaseStep(StepperLayout stepperLayout) {
        this.stepperLayout = stepperLayout;
        this.colors = stepperLayout;
    }

    public void onStepSelected(int newStepPosition, boolean animated) {
        onPageScrolled(newStepPosition, animated);
        onPageSelected(newStepPosition, animated);
    }

    public void onPageScrolled(int newStepPosition, boolean animated) {
    }

    public void onPageSelected(int newStepPosition, boolean animated) {
    }

    public void updateSteps(FragmentPagerAdapterBase stepAdapter) {
        this.stateMap.clear();
    }

    public void updateStepCount(FragmentPagerAdapterBase stepAdapter) {
        updateSteps(stepAdapter);
    }

    public void onAdapterSet(FragmentPagerAdapterBase stepAdapter) {
        updateSteps(stepAdapter);
    }
}
