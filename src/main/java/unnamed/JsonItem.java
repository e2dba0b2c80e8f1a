package unnamed;

/**
 * An item of a JsonItemList; its only caller holds items as given, so it declares no members.
 */
public interface JsonItem {
}
