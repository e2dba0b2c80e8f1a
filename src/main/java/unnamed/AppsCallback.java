package unnamed;

/**
 * Host of the apps list: isEnabled tells whether the app is ready to forward notifications,
 * hide is called once when it is not.
 */
public interface AppsCallback {
    boolean isEnabled();

    void hide();
}
