package unnamed;

/**
 * Actions of the watchface browser that its list can ask for: show the week's top list, the
 * latest list, or open the upload screen.
 */
public interface EventListener {
    void switchToTopWeek();

    void switchToLatest();

    void openUploadActivity();

    /**
     * A click that the list's ViewClickForwarder passes on; nothing in the checkout creates that
     * forwarder or says what its click asks for, so by default it asks for nothing.
     */
    default void handleClick() {
    }
}
