package unnamed;

/**
 * A job that a parent job can attach and cancel when the parent itself is cancelled.
 */
public interface ChildJob extends FutureOwner {
    void parentCancelled(FutureOwner parentJob);
}
