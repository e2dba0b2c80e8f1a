package unnamed;

/**
 * A listener for the events of a request. Most users take one typed result and implement
 * onResult(T) alone; the others implement the events that they handle. A result that arrives untyped
 * (AppUtils2.sendForResult) is handed to onResult(T).
 */
public interface ResultCallback<T> {
    default void onResult(T result) {
    }

    default void onIntEvent(int resultCode) {
    }

    default void onPositionEvent(int position) {
    }

    default void showMessage(String message) {
    }

    default void onFailure() {
    }

    default void dismiss() {
    }

    default void onIntStringEvent(int resultCode, String value) {
    }

    default void onResult(Runnable result) {
    }

    /** A receiver's answer: the intent it got (empty when it was cancelled) and whether it succeeded. */
    default void onResult(android.content.Intent data, Boolean success) {
    }

    @SuppressWarnings("unchecked")
    default void onObjectEvent(Object result) {
        onResult((T) result);
    }
}
