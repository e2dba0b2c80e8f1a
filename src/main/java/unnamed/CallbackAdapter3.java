/*
 * Ties an ApiCallBase delegate to ActionHandler through ApiCallAdapter.
 */
package unnamed;

public final class CallbackAdapter3 extends ApiCallAdapter implements ActionHandler {
    public CallbackAdapter3(ApiCallBase delegate) {
        super(delegate);
    }
}
