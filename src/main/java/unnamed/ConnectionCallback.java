package unnamed;

/**
 * Told by AlexaDirectiveClient when its directives connection fails.
 */
public interface ConnectionCallback {
    void showConnectError(Exception exception);
}
