package unnamed;

// An integrity check's step counter that CounterResetRunnable resets; the check itself is not in the checkout, so it holds only its state.
public final class ModuleChecker {
    public static ModuleChecker instance = new ModuleChecker();
    /** The check's step counter, which CounterResetRunnable sets back to 0. */
    public int state;
}
