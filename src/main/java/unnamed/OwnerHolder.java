package unnamed;

/**
 * The screen that a relaunch request was sent from: when the data service answers
 * (BundleResultCallback), the app's exit intent is started from the host's activity and the
 * activity finishes, so the app starts again.
 */
public final class OwnerHolder {
    public final ActivityHolder host;

    public OwnerHolder(ActivityHolder host) {
        this.host = host;
    }
}
