package unnamed;

/**
 * Hands the band search screen to a dialog button (DialogClickHandler2's default kind): after the
 * permission dialog, the devices found so far are listed unless the button cancels.
 */
public final class PermissionFragmentHolder {
    public final PairDeviceSearchFragment fragment;

    public PermissionFragmentHolder(PairDeviceSearchFragment fragment) {
        this.fragment = fragment;
    }
}
