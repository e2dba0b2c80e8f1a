package unnamed;

/**
 * Home-card callbacks that drop every event, for a card shown outside the home list
 * (HomeCardController's last-workout card). It stood under the name NoOpHandler, which the first
 * commit gives to the WorkManager worker factory.
 */
public final class NoOpHomeCallbacks implements HomeCallbacks {

    @Override
    public final void onMessage(int value) {
    }

    @Override
    public final void handleAction(int actionId, Object data) {
    }

    @Override
    public final void showAlert(String message) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void showProOnlyMessage() {
    }

    @Override
    public final void showAd(Runnable successCallback, boolean isSkippable, Runnable dismissCallback) {
    }

    @Override
    public final void postMessage(int duration, String message) {
    }

    @Override
    public final boolean isAdsEnabled() {
        return false;
    }

    @Override
    public final void onAdClosed() {
    }
}
