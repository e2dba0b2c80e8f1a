/*
 * Runnable that maps the byte type code to its PaceZone and passes that zone, the value 1 and the
 * enabled flag to the WorkoutWarningManager obtained from the host's bleManager.
 */
package unnamed;

public final class EnumDispatchTask implements Runnable {
    public final boolean enabled;
    public final BandDataHandler host;
    public final byte typeCode;

    public EnumDispatchTask(BandDataHandler host, byte typeCode, boolean enabled) {
        super();
        this.typeCode = typeCode;
        this.enabled = enabled;
        this.host = host;
    }

    @Override
    public final void run() {
        WorkoutWarningManager mgr = WorkoutWarningManager.getInstance(this.host.bleManager);

        // Stays NONE if no zone's typeCode matches. The loop stops at the first match, so
        // duplicate codes resolve to the earliest zone in declaration order.
        PaceZone result = PaceZone.NONE;
        PaceZone[] values = PaceZone.values();

        for (PaceZone item : values) {
            if (item.typeCode == typeCode) {
                result = item;

                break;
            }
        }

        boolean enabled = this.enabled;
        mgr.f(new ConfigPayload(result, 1, enabled));
    }
}
