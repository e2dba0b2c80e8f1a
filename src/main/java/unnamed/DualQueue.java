/*
 * Bundles two separate ResourceKeyHolder instances and a 32-slot SolverVariable array, with no
 * behaviour.
 */
package unnamed;

public class DualQueue {

    public final ResourceKeyHolder firstQueue = new ResourceKeyHolder();
    public final ResourceKeyHolder secondQueue = new ResourceKeyHolder();
    public SolverVariable[] slots = new SolverVariable[32];
}
