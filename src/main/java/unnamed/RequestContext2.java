package unnamed;

/**
 * A receiver value: the thing a member is called on, as visibility checks (ConditionBase) and
 * receiver parameters (ValueProvider) hand it on. Its users call no member of it.
 */
public interface RequestContext2 {
}
