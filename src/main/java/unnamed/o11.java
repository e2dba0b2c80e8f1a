/*
 * Gives every custom-tab event callback an empty body, so a subclass overrides only the events it
 * handles and the rest are ignored. Only onActivityLayout comes from ActivityLayoutListener; the
 * other methods are reached through this type itself.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Events from a custom tab. Every method does nothing here; a subclass overrides the ones it
 * needs.
 */
public class o11 implements ActivityLayoutListener {

    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }

    /**
     * Returns null, meaning no result bundle, unless a subclass supplies one.
     */
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return null;
    }

    public void onMessageChannelReady(Bundle extras) {
    }

    public void onPostMessage(String message, Bundle extras) {
    }

    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
    }

    public void onActivityResized(int height, int width, Bundle extras) {
    }

    public void onWarmupCompleted(Bundle extras) {
    }

    @Override
    public void onActivityLayout(int layoutId, int left, int top, int right, int bottom, Bundle extras) {
    }

    public void onMinimized(Bundle extras) {
    }

    public void onUnminimized(Bundle extras) {
    }
}
