package unnamed;

/**
 * Marks a list as read-only and indexed (IndexedRandomAccessList); it declares no members.
 */
public interface IndexedListMarker {
}
