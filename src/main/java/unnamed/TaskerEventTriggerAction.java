package unnamed;

public final class TaskerEventTriggerAction extends TaskerActionBase {
    public TaskerEventTriggerAction(ParentType parent) {
        super(parent);
    }

    @Override
    public final void appendDescription(KeyedValue keyedValue, StringBuilder sb) {
        // The text is fixed; the keyed value is never read.
        sb.append("Will trigger this app's Tasker event");
    }
}
