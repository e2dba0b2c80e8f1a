package unnamed;

/**
 * Declared from most to least urgent; ordinal and compareTo follow this order.
 */
public enum RequestPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
