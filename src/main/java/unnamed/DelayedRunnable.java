package unnamed;



/**
 * Work posted or run later for the screen it was created by; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object target;

    public DelayedRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = owner;
        this.arg = null;
    }

    public DelayedRunnable(Object arg, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.target = owner;
        this.arg = arg;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // The apps list is reloaded (an app was added).
                if (this.owner instanceof AppsFragment) {
                    ((AppsFragment) this.owner).refreshAppsList();
                }
                return;
            case 12:
                // The calls list is rebuilt (resume, editor result, time range saved).
                ((CallsSettingsFragment) this.owner).refreshCallsList();
                return;
            default:
                return;
        }
    }
}
