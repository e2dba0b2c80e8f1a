/*
 * Adds no members of its own; it only extends AnnotationArg.
 */
package unnamed;

public interface DeviceCallback extends AnnotationArg {

}
