package unnamed;

/**
 * Receives the item picked in a chooser or choice dialog.
 */
public abstract class BaseEventListener {
    public abstract void onSelected(Selectable selectable);
}
