package unnamed;

/**
 * The settings of a workout that is being started: its pace zone, the mode it was started in (0
 * when the phone starts it, 1 when the band does) and whether it records the GPS track.
 */
public final class ConfigPayload {
    public final PaceZone zone;
    // The same zone, under the name LocationCommandHandler reads it by (the workout's type).
    public final PaceZone type;
    public final int mode;
    public final boolean useGps;

    public ConfigPayload(PaceZone zone, int mode, boolean useGps) {
        this.zone = zone;
        this.type = zone;
        this.mode = mode;
        this.useGps = useGps;
    }
}
