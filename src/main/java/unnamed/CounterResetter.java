/*
 * A Runnable that sets one counter field on one singleton back to zero, with the singleton chosen
 * by an index fixed at construction. Each instance therefore always resets the same target. Cases
 * 0 through 28 each name their own class and field. Every other index goes to the default branch.
 */
package unnamed;

public final class CounterResetter implements Runnable {
    /**
     * Chooses which singleton's field run clears; it never changes after construction.
     */
    public final int index;

    public CounterResetter(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        // Each branch reaches its target through a static instance field. That instance must
        // already be set when run is called, or the field write throws a NullPointerException.
        switch (this.index) {
            case 0:
                StartupCheck.instance.state = 0;
                return;
            case 1:
                IntegrityChecker5.instance.phase = 0;
                return;
            case 2:
                AppIntegrityChecker4.instance.stage = 0;
                return;
            case 3:
                PackageVerifier3.instance.state = 0;
                return;
            case 4:
                RuntimeCheck.instance.state = 0;
                return;
            case 5:
                PhoneUtils.instance.state = 0;
                return;
            case 6:
                BroadcastSender.instance.state = 0;
                return;
            case 7:
                AppStateChecker4.instance.state = 0;
                return;
            case 8:
                ResourceGate.instance.state = 0;
                return;
            case 9:
                InstallCheck.instance.state = 0;
                return;
            case 10:
                SessionCheck.instance.state = 0;
                return;
            case 11:
                ServiceCheck.instance.state = 0;
                return;
            case 12:
                TamperGuard.instance.state = 0;
                return;
            case 13:
                // Field names vary by target (state, phase, stage, checkpoint, counter), so each
                // case must name the right field.
                IntegrityChecker12.instance.checkpoint = 0;
                return;
            case 14:
                StorageCheck.instance.state = 0;
                return;
            case 15:
                ConfigGuard.instance.stage = 0;
                return;
            case 16:
                ProcessCheck.instance.state = 0;
                return;
            case 17:
                DeviceCheck.instance.state = 0;
                return;
            case 18:
                ModuleCheck.instance.state = 0;
                return;
            case 19:
                ClockCheck.instance.state = 0;
                return;
            case 20:
                AttributionTracker.instance.state = 0;
                return;
            case 21:
                LocaleCheck.instance.state = 0;
                return;
            case 22:
                ProfileCheck.instance.state = 0;
                return;
            case 23:
                CacheCheck.instance.state = 0;
                return;
            case 24:
                SecurityGuard.instance.state = 0;
                return;
            case 25:
                // This target is reached through sharedInstance, not instance.
                PackageChecker.sharedInstance.state = 0;
                return;
            case 26:
                Tracker.instance.state = 0;
                return;
            case 27:
                DisplayCheck.instance.state = 0;
                return;
            case 28:
                // Here the reset field is counter; the value written is still zero.
                AppConfig3.instance.counter = 0;
                return;
            // The default branch also catches 29, negative numbers and any other value, so they
            // all reset PackageVerifier8. A new target needs its own case above this branch.
            default:
                PackageVerifier8.instance.state = 0;
                return;
        }
    }
}
