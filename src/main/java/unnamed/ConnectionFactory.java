package unnamed;

/**
 * The model store's handle on database work. The first get is the bootstrap's: it takes the
 * handle for the migration task, which gives it back (supply, or release through the store) when
 * the tables are ready. Until then every other get waits, so store calls made during the
 * migration run after it; later gets do not wait.
 */
public final class ConnectionFactory implements ResultSupplier {
    /** Whether the database file was there before this start (false for a new file). */
    public final boolean existingDatabase;
    private final ResultValue handle = new ResultValue();
    private boolean handedOut;
    private boolean migrating;

    public ConnectionFactory(boolean existingDatabase) {
        this.existingDatabase = existingDatabase;
    }

    @Override
    public final synchronized ResultValue get() {
        if (!this.handedOut) {
            this.handedOut = true;
            this.migrating = true;
            return this.handle;
        }
        // Waits at most as long as the bootstrap waits for its migration (40 s); a migration that
        // failed before giving the handle back then stops holding the store.
        long deadline = System.currentTimeMillis() + 40000L;
        while (this.migrating) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0L) {
                this.migrating = false;
                break;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this.handle;
    }

    @Override
    public final synchronized void release(ResultValue resultValue) {
        this.migrating = false;
        notifyAll();
    }

    @Override
    public final void supply(ResultValue resultValue) {
        release(resultValue);
    }
}
