package unnamed;

import com.mc.miband1.model2.StepsData;

/**
 * Told of a steps record that the add-steps dialog has just saved.
 */
public interface StepAddListener {
    void onStepsAdded(StepsData stepsData);
}
