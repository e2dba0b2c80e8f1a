package unnamed;

/**
 * How stable the binary that a class was compiled into is, as its metadata flags tell:
 * stable, or produced by an unstable IR or FIR compiler back end.
 */
public enum StabilityKind {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE
}
