package unnamed;

/**
 * The base of the string slice helpers (StringSlicesKt); no caller uses a member of its own, so it
 * holds none.
 */
public class BaseStringSlices {
}
