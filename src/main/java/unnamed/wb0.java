// Listener an ObservableList accepts; its callers show no call on it, so it is plain.
package unnamed;

public interface wb0 {
}
