package unnamed;

/**
 * Hands a sleep card holder to the binding step that runs on the main thread once the holder's
 * data has been loaded.
 */
public final class SleepHolderRef {
    public final SleepViewHolder owner;

    public SleepHolderRef(SleepViewHolder owner) {
        this.owner = owner;
    }
}
