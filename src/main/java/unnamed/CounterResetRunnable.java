/*
 * Stores one selector number at construction and, when run, writes zero into the state field of
 * exactly one of thirty singletons chosen by that number. Each selector from 0 to 28 maps to its
 * own class, and every other value lands on the default branch, so a run always clears exactly one
 * field. The instance can be handed to any executor or handler and run repeatedly, since each run
 * overwrites that one field and changes nothing else.
 */
package unnamed;

public final class CounterResetRunnable implements Runnable {
    /**
     * Fixed after construction; values 0 through 28 pick a specific target, and anything else, for
     * example 29 or -1, selects RemoteConfigLoader.
     */
    public final int switching_field;

    /**
     * No range check happens here; an out-of-range value is accepted and only routed to the
     * default branch when run.
     */
    public CounterResetRunnable(int value) {
        this.switching_field = value;
    }

    @Override
    public final void run() {
        // Resets the state of the singleton selected by switching_field.
        switch (this.switching_field) {
            case 0: {
                PackageVerifier5.instance.state = 0x0;
                break;
            }
            case 1: {
                LicenseChecker3.instance.state = 0x0;
                break;
            }
            case 2: {
                SignatureChecker.instance.state = 0x0;
                break;
            }
            case 3: {
                CertChecker.instance.state = 0x0;
                break;
            }
            case 4: {
                PackageVerifier6.instance.state = 0x0;
                break;
            }
            case 5: {
                ModuleChecker.instance.state = 0x0;
                break;
            }
            case 6: {
                BootSession.instance.state = 0x0;
                break;
            }
            case 7: {
                AlarmStateChecker.instance.state = 0x0;
                break;
            }
            case 8: {
                SystemStateChecker.instance.state = 0x0;
                break;
            }
            case 9: {
                // Unlike the other branches, this target's field is named stage, so renaming the
                // state fields elsewhere does not cover it.
                SettingsCache.instance.stage = 0x0;
                break;
            }
            case 10: {
                AppIntegrityChecker.instance.state = 0x0;
                break;
            }
            case 11: {
                CacheBootstrap.instance.state = 0x0;
                break;
            }
            case 12: {
                IntegrityChecker2.instance.state = 0x0;
                break;
            }
            case 13: {
                // This singleton is reached through sharedInstance rather than instance.
                AppStateChecker2.sharedInstance.state = 0x0;
                break;
            }
            case 14: {
                ReferrerTracker.instance.state = 0x0;
                break;
            }
            case 15: {
                HeartChecker.instance.state = 0x0;
                break;
            }
            case 16: {
                AppVerifier.instance.state = 0x0;
                break;
            }
            case 17: {
                AppStateChecker3.instance.state = 0x0;
                break;
            }
            case 18: {
                ModeHelper.instance.state = 0x0;
                break;
            }
            case 19: {
                DeviceTypeHelper.instance.state = 0x0;
                break;
            }
            case 20: {
                BroadcastGate.instance.state = 0x0;
                break;
            }
            case 21: {
                ConfigLoader.instance.state = 0x0;
                break;
            }
            case 22: {
                InstallerVerifier.instance.state = 0x0;
                break;
            }
            case 23: {
                ProLicenseChecker2.instance.state = 0x0;
                break;
            }
            case 24: {
                DeviceChecker3.instance.state = 0x0;
                break;
            }
            case 25: {
                FitHeartChecker.instance.state = 0x0;
                break;
            }
            case 26: {
                DeviceGuard2.instance.state = 0x0;
                break;
            }
            case 27: {
                StatusChecker.instance.state = 0x0;
                break;
            }
            case 28: {
                PermissionChecker2.instance.state = 0x0;
                break;
            }
            // Catches every selector outside 0 to 28, including negatives, so an unexpected number
            // resets this loader instead of being ignored.
            default: {
                RemoteConfigLoader.instance.state = 0x0;
                break;
            }
        }
        return;
    }
}
