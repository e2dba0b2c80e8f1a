/*
 * Holds a logger target and an argument array, both left open for callers to set.
 */
package unnamed;

public class Invocation {
    public DelegatingLogger target;

    public Object[] args;
}
