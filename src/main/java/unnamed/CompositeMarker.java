/*
 * Marker interface adding nothing beyond what FunctionDescriptor declares.
 */
package unnamed;

public interface CompositeMarker extends FunctionDescriptor {}
