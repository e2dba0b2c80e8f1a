/*
 * Declares a subclass of SetFactory whose body adds no members.
 */
package unnamed;

public class LegacyJsonParser extends SetFactory {}
