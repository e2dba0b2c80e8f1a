package unnamed;

/**
 * An entry in a job's handler list: it is told of the job's cancellation (when onCancelling) or
 * completion through invoke, and dispose takes it off the list.
 */
public abstract class JobEntry implements Cancelable {
    public final JobBase job;
    public final boolean onCancelling;

    public JobEntry(JobBase job, boolean onCancelling) {
        this.job = job;
        this.onCancelling = onCancelling;
    }

    /** The job whose list holds this entry. */
    public final JobBase owner() {
        return job;
    }

    /** cause is null for a normal completion. */
    public abstract void invoke(Throwable cause);

    @Override
    public void dispose() {
        job.removeEntry(this);
    }
}
