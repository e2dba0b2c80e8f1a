package unnamed;

// Strategy of the band's log transfer (SyncTask.getStrategy, ScheduledAction kind 28, which nothing creates); the transfer's steps are not in the checkout, so it only holds the command it was prepared for.
public class CommandStrategy {
    public int command = -1;

    public void prepare(int command) {
        this.command = command;
    }
}
