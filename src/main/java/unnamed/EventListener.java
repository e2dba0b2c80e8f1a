package unnamed;

/**
 * Actions of the watchface browser that its list can ask for: show the week's top list, the
 * latest list, or open the upload screen.
 */
public interface EventListener {
    void switchToTopWeek();

    void switchToLatest();

    void openUploadActivity();
}
