package unnamed;

/** Told when the state it watches has been reset. */
public interface ResetListener {
    void onReset();
}
