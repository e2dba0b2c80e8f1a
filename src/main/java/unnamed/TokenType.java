package unnamed;

/**
 * Kind of the token a JSON parser stands on.
 */
public enum TokenType {
    VALUE_STRING,
    VALUE_NUMBER_INT,
    VALUE_NUMBER_FLOAT
}
