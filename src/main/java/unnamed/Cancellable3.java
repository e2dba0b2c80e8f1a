package unnamed;

// Something that MultiCaseLambda kind 0 cancels (a kind that nothing creates in the checkout); plain: only the call its caller makes is declared.
public interface Cancellable3 {
    void cancel();
}
