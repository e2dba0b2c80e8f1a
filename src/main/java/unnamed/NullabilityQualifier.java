package unnamed;

/**
 * A nullability qualifier as a default qualifier holds it (JavaDefaultQualifiers): the qualifier itself and
 * whether it only warns.
 */
public final class NullabilityQualifier {
    public final ActionType2 qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifier(ActionType2 qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }
}
