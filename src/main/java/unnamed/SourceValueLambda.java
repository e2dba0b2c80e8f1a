package unnamed;

/**
 * Defers resolving the source until invoked.
 */
public final class SourceValueLambda extends Lambda implements Function0 {

    public final SourceTable.SourceData source;

    public SourceValueLambda(SourceTable.SourceData source) {
        this.source = source;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Resolves with the flag false every time.
        return SourceResolver.resolve(source, false);
    }
}
