package unnamed;

/**
 * Answer to a data request sent to the health app (HealthDataSync, HealthDataSync2) whose reply
 * needs no handling: once the reply (or the failure) arrives, the follow-up task runs, if there is
 * one.
 */
public final class ResultListener extends PairAction {
    public final Runnable next;

    public ResultListener() {
        this(null);
    }

    public ResultListener(Runnable next) {
        this.next = next;
    }

    @Override
    public final void accept(Object reply, Object success) {
        if (next != null) {
            next.run();
        }
    }
}
