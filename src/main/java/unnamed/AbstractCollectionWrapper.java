package unnamed;

import java.util.Collection;

/**
 * Base type joining Collection with KeyValueEntry; it adds no members of its own.
 */
public abstract class AbstractCollectionWrapper implements Collection, KeyValueEntry {}
