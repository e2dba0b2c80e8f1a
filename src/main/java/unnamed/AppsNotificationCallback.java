package unnamed;

/**
 * Host of the app notification list: tells whether notification access is granted and asks for
 * it when it is not. Its hosts are the app's message surfaces (ProgressDialog2), so the fragment
 * shows its messages through it too.
 */
public interface AppsNotificationCallback extends ProgressDialog2 {
    boolean hasAccess();

    void showNotificationAccessDialog();
}
