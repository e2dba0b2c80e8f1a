package unnamed;

/**
 * Transport type of a navigation step. NavData keeps it and parcels it by ordinal (-1 for none);
 * the code names no type, and the parser that would set one is not in the tree, so none is listed.
 */
public enum NavTransportType {
}
