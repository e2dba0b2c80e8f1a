package unnamed;

/** Holds the screen that asked for the location permission, for the task that answers it. */
public final class PermissionRequestListener {
    public final PermissionFragment fragment;

    public PermissionRequestListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }
}
