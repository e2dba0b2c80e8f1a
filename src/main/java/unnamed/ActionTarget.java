package unnamed;

/**
 * The token handed to a permission rationale: once the user has read the rationale, continuing
 * marks it as shown and asks the system for the permissions still pending.
 */
public final class ActionTarget {
    public final PermissionRequestManager manager;

    public ActionTarget(PermissionRequestManager manager) {
        this.manager = manager;
    }

    public final void proceed() {
        PermissionRequestManager manager = this.manager;
        manager.rationaleShown.set(true);
        manager.requestPermissions(manager.pendingPermissions);
    }

    public final void perform() {
        proceed();
    }

    public final void complete() {
        proceed();
    }

    public final void execute() {
        proceed();
    }

    public final void visit() {
        proceed();
    }
}
