/*
 * Marker subtype of FutureOwner that declares no members of its own.
 */
package unnamed;

public interface TypedMarker extends FutureOwner { }
