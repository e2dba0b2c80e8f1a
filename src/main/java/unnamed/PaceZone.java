package unnamed;

/**
 * The kind of workout the band is told a workout is, which decides how it paces it: outdoor
 * running, riding, free exercise, pool swimming, indoor training or walking.
 */
public enum PaceZone {
    OUTDOOR,
    RIDING,
    EXERCISE,
    POOL_SWIM,
    INDOOR,
    WALK,
    // No zone: what EnumDispatchTask keeps when the band's type code matches none of the others.
    NONE;

    // The sport-type code the band is sent for the zone (LocationCommandHandler.register); the
    // codes are not in the checkout, so it is -1 (unknown), as BandCommand's codes are.
    public final byte code = -1;
    // The same code, under the name EnumDispatchTask matches the band's type code by.
    public final byte typeCode = code;
}
