/*
 * Wraps an ApiCallBase as an ActionHandler by passing it straight to ApiCallAdapter.
 */
package unnamed;

public final class DataContextWrapper extends ApiCallAdapter implements ActionHandler {
    public DataContextWrapper(ApiCallBase callBase) {
        super(callBase);
    }
}
