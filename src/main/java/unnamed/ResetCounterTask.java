/*
 * Runnable that sets the state field of one singleton, picked by index, back to 0 when it runs.
 * Indexes 0 to 28 each map to one fixed instance. Indexes 18 and 24 clear a field named stage
 * instead, and any other value, negative or above 28, falls to FallbackChecker. Each run writes
 * only that one field and takes no lock, so its order relative to other writers of that field
 * depends on the thread that runs it.
 */
package unnamed;

public final class ResetCounterTask implements Runnable {
    /**
     * Fixed at construction, so the same task always resets the same target.
     */
    public final int index;

    public ResetCounterTask(int n) {
        this.index = n;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                // Reads the static instance when the task runs, so it throws NullPointerException
                // if that singleton field is still null.
                PackageCheckReporter.instance.state = 0;
                break;
            case 1:
                AppIntegrityChecker3.instance.state = 0;
                break;
            case 2:
                BatteryChecker.instance.state = 0;
                break;
            case 3:
                PackageVerifier4.instance.state=0;
                break;
            case 4:
                SmartAlarmHelper.instance.state = 0;
                break;
            case 5:
                NetworkChecker.instance.state = 0;
                break;
            case 6:
                ConfigChecker.instance.state = 0;
                break;
            case 7:
                IntegrityChecker7.instance.state = 0;
                break;
            case 8:
                SecurityChecker.instance.state = 0;
                break;
            case 9:
                BandModelHelper.instance.state = 0;
                break;
            case 10:
                ObfuscatedConfig.instance.state = 0;
                break;
            case 11:
                SettingsResolver.instance.state = 0;
                break;
            case 12:
                InstallVerifier2.instance.state = 0;
                break;
            case 13:
                ServiceChecker.instance.state = 0;
                break;
            case 14:
                PackageGuard.instance.state = 0;
                break;
            case 15:
                DeviceGuard.instance.state = 0;
                break;
            case 16:
                FeatureFlags.instance.state = 0;
                break;
            case 17:
                IntegrityChecker3.instance.state = 0;
                break;
            case 18:
                // This class is reset through stage, not state.
                PackageReferrerChecker.instance.stage = 0;
                break;
            case 19:
                PackageVerifier.instance.state=0;
                break;
            case 20:
                DeviceStatusChecker.instance.state = 0;
                break;
            case 21:
                PermissionHelper.instance.state = 0;
                break;
            case 22:
                DeviceInfo3.instance.state = 0;
                break;
            case 23:
                InstallChecker2.instance.state = 0;
                break;
            case 24:
                // Reached through sharedInstance rather than instance, and resets stage.
                LicenseVerifier.sharedInstance.stage = 0;
                break;
            case 25:
                PolicyChecker.instance.state = 0;
                break;
            case 26:
                ScreenChecker.instance.state = 0;
                break;
            case 27:
                DeviceHelper.instance.state = 0;
                break;
            case 28:
                SystemCheck.instance.state=0;
                break;
            default:
                // Reached for 29 and above and for negative indexes.
                FallbackChecker.instance.state=0;
                break;
        }
    }
}
