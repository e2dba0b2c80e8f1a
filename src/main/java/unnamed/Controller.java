/*
 * Reads and replaces the current help wizard state, and stops.
 */
package unnamed;

public interface Controller {

    HelpWizardState getCurrent();

    void setCurrent(HelpWizardState helpWizardState);

    void stop();
}
