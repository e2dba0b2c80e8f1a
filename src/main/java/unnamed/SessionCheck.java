package unnamed;

// One of the checks whose counters CounterResetter sets back to zero (its siblings there are the licence gates); the check itself is not in the checkout, so the class holds only that counter.
public final class SessionCheck {
    public static final SessionCheck instance = new SessionCheck();

    public int state;
}
