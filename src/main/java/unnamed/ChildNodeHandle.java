package unnamed;

/**
 * The link between a parent job and one attached child: the parent's cancellation cancels the
 * child, and the child's failure is handed to the parent through cancelWith.
 */
public final class ChildNodeHandle extends JobEntry implements ChildJobHandle {
    public final ChildJob childJob;

    public ChildNodeHandle(JobBase parent, ChildJob childJob) {
        super(parent, true);
        this.childJob = childJob;
    }

    @Override
    public void invoke(Throwable cause) {
        childJob.parentCancelled(job);
    }

    @Override
    public boolean cancelWith(Throwable cause) {
        return job.childCancelled(cause);
    }

    @Override
    public FutureOwner getParent() {
        return job;
    }
}
