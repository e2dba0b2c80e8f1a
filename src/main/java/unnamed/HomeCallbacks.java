package unnamed;

/**
 * What the home cards ask of the main screen: open the page of an id, and handle a typed action
 * with its data. onSelected and onTypedEvent are the names the home adapter calls them by.
 */
public interface HomeCallbacks extends ProgressDialog2 {

    void onMessage(int value);

    void handleAction(int actionId, Object data);

    default void onSelected(int value) {
        onMessage(value);
    }

    default void onTypedEvent(int actionId, Object data) {
        handleAction(actionId, data);
    }

    default void refreshPage(int value) {
        onMessage(value);
    }

    default void onEvent(int actionId, Object data) {
        handleAction(actionId, data);
    }
}
