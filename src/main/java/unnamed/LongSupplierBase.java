package unnamed;

import java.util.function.LongSupplier;

/**
 * Base of the long suppliers that reminder screens hand to their pickers (LongValueProvider).
 */
public abstract class LongSupplierBase implements LongSupplier {
}
