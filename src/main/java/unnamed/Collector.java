package unnamed;

import java.util.List;

/**
 * The type constructor of a class as its descriptor gives it (ActivitySession.getDescriptor): the
 * class's type parameters. Written by G1 at the 18:50 cut-off for the cycle; its owner may extend
 * it.
 */
public interface Collector {
    List getParameters();
}
