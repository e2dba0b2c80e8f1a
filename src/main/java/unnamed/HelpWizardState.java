package unnamed;

/**
 * What a wizard step reports when it is left: a message for the user, or (in the subclasses) a
 * dialog to show or an action to run before the wizard goes on. A step with nothing to report
 * returns null instead.
 */
public class HelpWizardState {
    public final String message;

    public HelpWizardState() {
        this(null);
    }

    public HelpWizardState(String message) {
        this.message = message;
    }
}
