package unnamed;

/**
 * Item type whose arrays MultiPredicate's kind 1 checks for null; nothing reads a member of it.
 */
public class DataItem {
}
