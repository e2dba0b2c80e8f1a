package unnamed;

/**
 * Host of the app notification list: tells whether notification access is granted and asks for
 * it when it is not.
 */
public interface AppsNotificationCallback {
    boolean hasAccess();

    void showNotificationAccessDialog();
}
