package unnamed;

/**
 * Host of a help wizard's steps: the steps ask it for the step count and position and move the
 * wizard on, back, to a given step, or out of it.
 */
public interface WizardController {
    void finishWizard();

    int getStepCount();

    int getCurrentStep();

    void setCurrentStep(int position);

    void goToNextStep();

    void goBack();
}
