/*
 * Declares no members of its own, so implementers need only SourceProvider2's.
 */
package unnamed;

public abstract interface MarkerInterface2 extends SourceProvider2 {
}
