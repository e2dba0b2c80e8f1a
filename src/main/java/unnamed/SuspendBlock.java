package unnamed;

/**
 * A suspending block with a receiver: invoke takes the receiver and the continuation that its
 * result goes to, and gives the result or the suspension marker.
 */
public interface SuspendBlock extends FoldOperation {
}
