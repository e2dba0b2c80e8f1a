package unnamed;

/**
 * The host screen's message surface: snackbar messages, alerts, the pro-only notice and the
 * interstitial ad that gates a paid action. Callers name some of these calls differently; the
 * default methods below forward those names to the host's implementation.
 */
public interface ProgressDialog2 {

    void showAlert(String message);

    void showMessage(String message);

    void showProOnlyMessage();

    void showAd(Runnable successCallback, boolean isSkippable, Runnable dismissCallback);

    void postMessage(int duration, String message);

    boolean isAdsEnabled();

    void onAdClosed();

    default void setMessage(String message) {
        showAlert(message);
    }

    default void showMessage(int duration, String message) {
        postMessage(duration, message);
    }

    default void showStatus(String message) {
        showMessage(message);
    }

    default void onMessage(String message) {
        showMessage(message);
    }

    default void showStatus(int duration, String message) {
        postMessage(duration, message);
    }

    default void showText(int duration, String message) {
        postMessage(duration, message);
    }

    default void showResult(int duration, String message) {
        postMessage(duration, message);
    }

    default void onIntStringEvent(int duration, String message) {
        postMessage(duration, message);
    }

    default void execute(Runnable successCallback, boolean isSkippable, Runnable dismissCallback) {
        showAd(successCallback, isSkippable, dismissCallback);
    }

    default void dismiss() {
        showProOnlyMessage();
    }

    default void trigger() {
        showProOnlyMessage();
    }

    default void onFailure() {
        onAdClosed();
    }
}
