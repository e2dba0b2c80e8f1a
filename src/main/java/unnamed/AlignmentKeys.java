package unnamed;

/**
 * The phase of a response's send pipeline under which a server host installs the interceptor that
 * hands the response to the engine: ALIGNMENT_KEY is the send pipeline's engine phase.
 */
public final class AlignmentKeys {
    public static final AlignmentKeys DEFAULT = new AlignmentKeys();
    public static final Phase ALIGNMENT_KEY = ResponseInfo.ENGINE;

    private AlignmentKeys() {
    }
}
