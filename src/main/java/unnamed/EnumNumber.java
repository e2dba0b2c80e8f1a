package unnamed;

/**
 * An enum constant that carries a stored integer code.
 */
public interface EnumNumber {
    int getCode();
}
