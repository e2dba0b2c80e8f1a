package unnamed;

/**
 * A wizard step's report that is an action to run before the wizard goes on, named by the text it
 * is created with (none for the actions that the sync session queues).
 */
public class NamedTask extends HelpWizardState {

    public NamedTask() {
        super();
    }

    public NamedTask(String name) {
        super(name);
    }
}
