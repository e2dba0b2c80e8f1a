package unnamed;

/**
 * An update that UiActionRunnable kind 25 holds back while it walks a diff from the end: an item
 * removed from (removal) or inserted into the list at posInOwnerList, waiting for its moved
 * counterpart; currentPosition is its position counted from the end of the list as it is now.
 */
public final class DiffSnake {
    public final int posInOwnerList;
    public int currentPosition;
    public final boolean removal;

    public DiffSnake(int posInOwnerList, int currentPosition, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
