package unnamed;

/**
 * The failures of the descriptor checks: the operator checks' instance (VarargValidator) and
 * raise, which throws the message its parts make up (NullabilityUtils).
 */
public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    private ErrorMessages() {
    }

    /** Throws IllegalStateException with the head, the middle and the tail as its message. */
    public static void raise(StringBuilder head, String middle, String tail) {
        throw new IllegalStateException(head.append(middle).append(tail).toString());
    }
}
