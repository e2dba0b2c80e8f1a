package unnamed;

/**
 * Marks a request made of a file supplier and a time value.
 */
public interface RequestSpec {
}
