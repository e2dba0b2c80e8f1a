package unnamed;

/**
 * Told by the model store right before it runs each statement.
 */
public interface ListenerNotifier {
    void notifyListeners();
}
