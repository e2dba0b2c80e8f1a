package unnamed;

// An integrity check's step counter that CounterResetRunnable resets; the check itself is not in the checkout, so it holds only its state.
public final class CertChecker {
    public static CertChecker instance = new CertChecker();
    /** The check's step counter, which CounterResetRunnable sets back to 0. */
    public int state;
}
