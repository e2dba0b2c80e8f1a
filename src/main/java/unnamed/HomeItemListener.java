/*
 * Forwards the home list's events to whatever host the fragment holds when each call happens, so a
 * host that is set or cleared later is picked up without building a new listener. The inherited
 * onSelected, refreshPage, onTypedEvent and onEvent defaults route through onMessage and
 * handleAction, so they forward and drop in the same way.
 */
package unnamed;

/**
 * Listener of the home list: passes each event on to the fragment's current host, and drops it
 * while the fragment has none (before attach and after detach).
 */
public final class HomeItemListener implements HomeCallbacks {
    public final HomeFragment2 fragment;

    public HomeItemListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessage(int value) {
        // The host is read once into a local, so the null check and the call use the same
        // reference even if the fragment's field changes in between.
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.onMessage(value);
        }
    }

    @Override
    public final void handleAction(int actionId, Object data) {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.handleAction(actionId, data);
        }
    }

    @Override
    public final void showAlert(String message) {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.showAlert(message);
        }
    }

    @Override
    public final void showMessage(String message) {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.showMessage(message);
        }
    }

    @Override
    public final void showProOnlyMessage() {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.showProOnlyMessage();
        }
    }

    /**
     * With no host, neither callback is run, so a caller waiting on successCallback or
     * dismissCallback hears nothing.
     */
    @Override
    public final void showAd(Runnable successCallback, boolean isSkippable, Runnable dismissCallback) {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.showAd(successCallback, isSkippable, dismissCallback);
        }
    }

    @Override
    public final void postMessage(int duration, String message) {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.postMessage(duration, message);
        }
    }

    @Override
    public final boolean isAdsEnabled() {
        HomeCallbacks host = this.fragment.host;
        // With no host, ads count as disabled.
        return host != null && host.isAdsEnabled();
    }

    @Override
    public final void onAdClosed() {
        HomeCallbacks host = this.fragment.host;
        if (host != null) {
            host.onAdClosed();
        }
    }
}
