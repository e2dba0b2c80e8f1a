package unnamed;

/**
 * The declared variance of a type parameter as the class metadata stores it.
 */
public enum ThreeStateEnum {
    IN,
    OUT,
    INV
}
