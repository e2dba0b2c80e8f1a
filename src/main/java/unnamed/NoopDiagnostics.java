package unnamed;

/**
 * The diagnostics sink of an OverridabilityChecker that reports nothing: UiHelper only wants the
 * answer, not the reasons.
 */
public final class NoopDiagnostics {
    public static final NoopDiagnostics INSTANCE = new NoopDiagnostics();

    private NoopDiagnostics() {
    }
}
