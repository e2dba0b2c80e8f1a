package unnamed;

/**
 * The connection a GattCharacteristicWrapper belongs to; nothing creates a wrapper in the
 * checkout and the wrapper only holds it, so it has no members.
 */
public class Operation {
}
