package unnamed;

/**
 * Marks a type that stands for a captured type projection (CapturedTypeType). A marker only: it
 * has no members.
 */
public interface CapturedTypeTag {
}
