package unnamed;

/**
 * What the calls settings page asks of the screen that hosts it. show, proceed, showCallsPriority
 * and onLocked are called by the page's cards (repeat missed calls, mute calls, call priority,
 * night time) when the card's feature is not open to the user.
 */
public interface CallsCallbacks {
    void show();

    void proceed();

    void showCallsPriority();

    void onLocked();
}
