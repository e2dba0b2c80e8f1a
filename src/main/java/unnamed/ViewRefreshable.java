package unnamed;

/**
 * A page whose content can be reloaded shortly after it is asked to (several requests in a row
 * give one reload).
 */
public interface ViewRefreshable {
    void refreshDelayed();
}
