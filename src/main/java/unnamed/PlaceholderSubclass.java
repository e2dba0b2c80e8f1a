/*
 * Final subclass of BaseWrapper2 that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends BaseWrapper2 {}
