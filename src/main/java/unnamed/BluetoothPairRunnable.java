package unnamed;

public final class BluetoothPairRunnable implements Runnable {
    public final ActivityHost fragment;

    public BluetoothPairRunnable(ActivityHost activityHost) {
       fragment = activityHost;
    }

    @Override
    public final void run() {
        // The host's context must be attached when this runs. With a null handler, the platform
        // delivers CompanionChooserCallback results on the main thread.
        ActivityHost fragment = this.fragment;
        // Requests a single-device companion association
        FrameworkSuppliers.asCompanionDeviceManager(fragment.getContext().getSystemService(FrameworkSuppliers.companionDeviceManagerClass())).associate(AssociationRequests.newBuilder().setSingleDevice(true).build(), new CompanionChooserCallback(fragment), null);
    }
}
